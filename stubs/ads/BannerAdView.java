// Stand-in for the Google Mobile Ads SDK (no network): the banner view that loads itself.
package ads;

import adapi.AdEventListener;
import adapi.LoadError;
import adinterstitial.AdLoader;
import adload.LoadCallback;
import android.content.Context;

public class BannerAdView extends AdView {
    private String adUnitId;
    private AdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    // Answers like the interstitial load; the listener is read when the answer arrives, so one set
    // after loadAd is still told.
    public void loadAd(AdRequest request) {
        AdLoader.load(getContext(), adUnitId, request, new LoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                if (paused || destroyed || listener == null) {
                    return;
                }
                listener.swapContent();
            }

            @Override
            public void onAdFailedToLoad(LoadError error) {
                if (paused || destroyed || listener == null) {
                    return;
                }
                listener.onAdFailedToLoad(error);
            }
        });
    }
}
