// Stand-in for the Google Mobile Ads SDK (no network): why an ad failed to load.
package adapi;

public final class LoadError {
    private final int code;
    private final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
