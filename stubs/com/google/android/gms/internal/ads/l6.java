// Stand-in for the Google Mobile Ads SDK (no network): the loader of an app-open ad.
package com.google.android.gms.internal.ads;

import adapi.LoadError;
import adinterstitial.AdLoader;
import adload.LoadCallback;
import android.content.Context;

public class l6 {
    private final Context context;
    private final String adUnitId;
    private final LoadCallback callback;

    public l6(Context context, String adUnitId, Object params, int orientation, LoadCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    // Answers like the interstitial load, with an app-open ad in place of the interstitial.
    public void a() {
        AdLoader.load(context, adUnitId, null, new LoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                callback.onAdLoaded(new a6());
            }

            @Override
            public void onAdFailedToLoad(LoadError error) {
                callback.onAdFailedToLoad(error);
            }
        });
    }
}
