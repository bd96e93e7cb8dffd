// Stand-in for the UMP consent SDK (no consent server here): the parameters of a consent update.
package params;

public final class ConsentParams {
    public final int kind;

    public ConsentParams(int kind) {
        this.kind = kind;
    }
}
