// Stand-in for the UMP consent SDK (no consent server here): why a consent update failed.
package consent;

public final class FormError {
    public final int code;
    public final String message;

    public FormError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
