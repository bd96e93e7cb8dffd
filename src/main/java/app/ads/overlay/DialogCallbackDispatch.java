/*
 * Handles interstitial load results in one of two roles chosen by kind. For kind 0, it shows the
 * loaded ad over the loader's activity behind a kind 1 AdCallbackDispatcher, which later starts
 * the stored intent and finishes the stored activity. On failure it does that navigation at once.
 * For other kinds, it passes the ad, or a converted error, to a mediation adapter together with
 * the stored strings.
 */
package app.ads.overlay;

import adapi.LoadError;

import loader.InterstitialLoader;

import adinterstitial.AdLoader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.android.gms.internal.ads.cm;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Ads.ApplicationClass;

public final class DialogCallbackDispatch extends adload.LoadCallback {

    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /** Kind 0: loader, intent to start and activity to finish; other kinds: mediation adapter and two strings. */
    public DialogCallbackDispatch(Object first, Object second, Object third, int kind) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onAdLoaded(Object o) {
        // Kind 0 stores the ad on the helper before showing it, so the dispatcher's teardown can
        // clear that same reference.
        switch (kind) {
            case 0: {
                AdLoader adLoader = (AdLoader) o;
                InterstitialLoader adHelper = (InterstitialLoader) first;
                adHelper.response = adLoader;
                // Passing this lets the kind 1 dispatcher read the intent from second and the
                // activity from third when the ad closes.
                adLoader.setContentCallback(new AdCallbackDispatcher(this, 1));
                adHelper.dialog.dismiss();
                adHelper.response.show(adHelper.activity);
                break;
            }
            default: {
                AdLoader adLoader = (AdLoader) o;
                cm adapter = (cm) first;
                // The loaded ad goes to the adapter along with both stored strings.
                adapter.X3(adLoader, (String) second, (String) third);
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadAdError) {
        switch (kind) {
            case 0: {
                InterstitialLoader adHelper = (InterstitialLoader) first;
                adHelper.response = null;
                Dialog dialog = adHelper.dialog;
                dialog.dismiss();
                ApplicationClass.isAdShowing = false;
                // With no ad to show, the user moves on at once, as if the ad had been closed: the
                // next screen starts and the current one finishes.
                adHelper.activity.startActivity((Intent) second);
                ((Activity) third).finish();
                break;
            }
            default: {
                // The load error is first turned into a string by the adapter class, then passed
                // on with the third stored value.
                String error = cm.b4(loadAdError);
                cm adapter = (cm) first;
                adapter.c4(error, (String) third);
                break;
            }
        }
    }
}
