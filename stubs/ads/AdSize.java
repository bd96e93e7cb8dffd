// Stand-in for the Google Mobile Ads SDK (no network): the size of a banner, in dp.
package ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    // Read by AdView in this package.
    final int widthDp;
    final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
