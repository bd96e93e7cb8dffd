package holder;

/**
 * Keeps the banner view together with the container it is shown in.
 */
public final class BannerAdHolder {
    public final int kind;
    public final boolean flag;
    /**
     * Set after construction; BannerAdListener casts them to RelativeLayout and AdView.
     */
    public Object container;
    public Object adView;

    public BannerAdHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
