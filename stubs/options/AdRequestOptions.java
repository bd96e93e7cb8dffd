// Stand-in for the Google Mobile Ads SDK (no network): the options an ad request is built from.
package options;

public final class AdRequestOptions {
    private final int kind;

    public AdRequestOptions(int kind) {
        this.kind = kind;
    }
}
