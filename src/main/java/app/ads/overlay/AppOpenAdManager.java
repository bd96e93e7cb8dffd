/*
 * Keeps at most one app-open ad, loads it on demand and shows it over an activity when a shared
 * switch allows it. load() either hands the request to a background task or builds a loader
 * directly. AdLoadTimestampCallback then stores the ad and its load time. showAdIfAvailable()
 * shows a fresh ad and installs a FullScreenCallback, which clears the ad and calls load() again
 * once it closes, so a new ad is fetched after each showing.
 */
package app.ads.overlay;

import options.AdRequestOptions;

import adinternal.LoadAdTask;

import adclient.ClientRegistry;

import adchecks.Guard;

import adutil.AdExecutors;

import adlisteners.AdShowListener;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.a6;
import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.internal.ads.l6;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Ads.ApplicationClass;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.R;

import java.util.Date;
import java.util.Objects;

public final class AppOpenAdManager {
    public final String adUnitId;
    public a6 loadedAd;
    public boolean isLoading = false;
    public boolean isShowing = false;
    /**
     * Epoch milliseconds of the last successful load; 0 until an ad arrives.
     */
    public long loadTime = 0;

    public AppOpenAdManager(ApplicationClass application) {
        adUnitId = application.getString(R.string.app_open_id);
        loadedAd = null;
    }

    public final void load(Context context) {
        // Ignores repeated calls while a request is in flight; the flag is cleared only by the
        // load callback.
        if (isLoading) return;
        // a loaded ad is reused for up to four hours
        if (loadedAd != null && (new Date().getTime() - loadTime < 14400000)) return;

        isLoading = true;
        AdRequestOptions sClient = new AdRequestOptions(14);
        ads.AdRequest adRequest = new ads.AdRequest(sClient);
        AdLoadTimestampCallback callback = new AdLoadTimestampCallback(this);
        Guard.checkNotNull(context, "Context cannot be null.");
        Guard.checkNotNull(adUnitId, "adUnitId cannot be null.");
        Guard.checkMainThread("#008 Must be called on the main UI thread.");
        F7.a(context);
        // When both flags read true, the load is queued on a background executor; otherwise a
        // loader is built and started on the calling thread.
        if (((Boolean) g8.d.s()).booleanValue() && ((Boolean) ClientRegistry.INSTANCE.flags.get(F7.La)).booleanValue()) {
            AdExecutors.background.execute(new LoadAdTask(context, adUnitId, adRequest, callback, 8, false));
            return;
        }
        l6 appOpenLoader = new l6(context, adUnitId, adRequest.params, 3, callback);
        appOpenLoader.a();
    }

    /**
     * Shows the loaded ad over the activity; without an ad younger than four hours it starts a
     * load instead and tells the listener at once.
     */
    public final void showAdIfAvailable(Activity activity, AdShowListener listener) {
        // A missing "APP_OPEN" entry throws NullPointerException; any value other than "true"
        // (case ignored) returns without notifying the listener.
        Objects.requireNonNull(AdCacheHolder.cache.get("APP_OPEN"));
        if (!((String) AdCacheHolder.cache.get("APP_OPEN")).equalsIgnoreCase("true")) {
            return;
        }
        // While an ad is on screen a second call returns without telling the listener.
        if (isShowing) {
            return;
        }
        // With no ad, or one 4 h or older, the listener is told at once so the caller is not held
        // up, and a fresh load starts for the next call.
        if (loadedAd == null || new Date().getTime() - loadTime >= 14400000) {
            listener.onShowAdComplete();
            load(activity);
            return;
        }
        // The callback is installed before show() so that the close or finish event resets this
        // manager and preloads the next ad.
        loadedAd.setContentCallback(new FullScreenCallback(this, listener, activity));
        isShowing = true;
        loadedAd.show(activity);
    }
}
