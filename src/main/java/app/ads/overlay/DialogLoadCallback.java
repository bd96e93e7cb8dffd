/*
 * Handles an interstitial load that only has to lead to one intent afterwards. On success it
 * stores the ad, attaches a kind 0 AdCallbackDispatcher, dismisses the waiting dialog and shows
 * the ad. On failure it dismisses the dialog and starts the intent at once.
 */
package app.ads.overlay;

import adapi.LoadError;

import adinterstitial.AdLoader;

import android.app.Dialog;
import android.content.Intent;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Ads.ApplicationClass;

public final class DialogLoadCallback extends adload.LoadCallback {

    public final loader.InterstitialLoader adHelper;
    public final Intent intent;

    public DialogLoadCallback(loader.InterstitialLoader interstitialLoader, Intent intent2) {
        adHelper = interstitialLoader;
        intent = intent2;
    }

    @Override
    public final void onAdLoaded(Object o) {
        AdLoader adLoader = (AdLoader) o;
        adHelper.response = adLoader;
        // Kind 0 makes the dispatcher read adHelper and intent back from this object when the ad
        // closes or finishes.
        adLoader.setContentCallback(new AdCallbackDispatcher(this, 0));
        adHelper.dialog.dismiss();
        adHelper.response.show(adHelper.activity);
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadAdError) {
        adHelper.response = null;
        Dialog dialog = adHelper.dialog;
        dialog.dismiss();
        ApplicationClass.isAdShowing = false;
        // Unlike the kind 0 path of DialogCallbackDispatch, no activity is finished here, so the
        // current screen stays on the back stack.
        adHelper.activity.startActivity(intent);
    }
}
