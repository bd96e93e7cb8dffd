package loader;

import adinterstitial.AdLoader;

import android.app.Dialog;
import android.content.Intent;
import android.view.Window;

import app.ads.overlay.DialogLoadCallback;

import base.ThemedContext;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Ads.ApplicationClass;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.R;

import ads.AdRequest;

import options.AdRequestOptions;

/**
 * Shows an interstitial behind a loading dialog before a screen opens; the screen opens whether
 * or not the ad loads.
 */
public final class InterstitialLoader {
    public final ThemedContext activity;
    public final Dialog dialog;
    public AdLoader response;

    public InterstitialLoader(ThemedContext activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);
        // Not cancellable, so the user cannot back out between the tap and the ad.
        dialog.setCancelable(false);
    }

    public final void showInterstitial(Intent intent) {
        // while another ad is on screen the tap is dropped
        if (ApplicationClass.isAdShowing) {
            return;
        }
        // The flag rises with the dialog, so a second tap while loading is dropped by the check
        // above.
        if (!dialog.isShowing()) {
            ApplicationClass.isAdShowing = true;
            dialog.show();
        }
        try {
            // The intent travels with the callback so the screen can open once loading ends.
            AdLoader.load(activity, activity.getString(R.string.inter_id), new AdRequest(new AdRequestOptions(14)), new DialogLoadCallback(this, intent));
        } catch (Exception e) {
            // If the load cannot start, the flag is cleared and the screen opens at once, so the
            // tap still leads somewhere.
            dialog.dismiss();
            ApplicationClass.isAdShowing = false;
            activity.startActivity(intent);
            e.printStackTrace();
        }
    }
}
