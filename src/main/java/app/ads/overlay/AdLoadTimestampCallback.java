/*
 * Receives the result of an app-open ad load and writes it back into the owning AppOpenAdManager,
 * clearing its in-flight flag either way.
 */
package app.ads.overlay;

import adapi.LoadError;

import com.google.android.gms.internal.ads.a6;

import java.util.Date;

public final class AdLoadTimestampCallback extends adload.LoadCallback {
    public final AppOpenAdManager owner;

    public AdLoadTimestampCallback(AppOpenAdManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(Object o) {
        a6 appOpenAd = (a6) o;
        owner.loadedAd = appOpenAd;
        owner.isLoading = false;
        // The wall-clock load time in milliseconds is what AppOpenAdManager compares against its
        // four-hour limit.
        owner.loadTime = new Date().getTime();
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadAdError) {
        // A failure leaves any earlier ad and its timestamp untouched and only clears the flag, so
        // the next load() call can retry.
        owner.isLoading = false;
    }
}
