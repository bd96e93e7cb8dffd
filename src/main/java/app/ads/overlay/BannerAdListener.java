/*
 * Listens for banner ad events and, when asked to swap content, clears the holder's RelativeLayout
 * container and puts the holder's banner view in its place, so the container shows only the
 * banner.
 */
package app.ads.overlay;

import holder.BannerAdHolder;

import android.widget.RelativeLayout;

public final class BannerAdListener extends adapi.AdEventListener {
    public final BannerAdHolder holder;

    public BannerAdListener(BannerAdHolder holder) {
        this.holder = holder;
    }

    // Replaces whatever the container shows with the banner view.
    @Override
    public final void swapContent() {
        BannerAdHolder h = this.holder;
        ((RelativeLayout) h.container).removeAllViews();
        ((RelativeLayout) h.container).addView((ads.AdView) h.adView);
    }
}
