/*
 * Routes taps from many screens through one OnClickListener. The constructor pairs a target object
 * with a case number, and onClick casts the target to the type that case expects and acts on it.
 * Cases 0, 1 and 4 forward the tap to an activity's back-press dispatcher. Cases 2 and 3 share the
 * "termsAndConditionsPreferences" key: case 3 writes it and case 2 reads it to choose between the
 * terms screen and the main screen. A target of the wrong type for its case fails with
 * ClassCastException.
 */
package app.listener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.MainActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.PhoneDetailsActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.SavedActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.SplashActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.TermsActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.WifiListsActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Ads.ApplicationClass;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.R;

import app.ads.overlay.AdCacheHolder;
import app.ads.overlay.DialogCallbackDispatch;

import java.util.Objects;

import loader.InterstitialLoader;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 to 7 falls to the default branch.
     */
    public final int type;

    /**
     * Held untyped and cast inside each case, so it must match the type its case number expects.
     */
    public final Object target;

    public ClickDispatcher(Object obj, int caseValue) {
        this.type = caseValue;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;

        switch (type) {
            case 0:
                ((PhoneDetailsActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                ((SavedActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                SplashActivity splashActivity = (SplashActivity) obj;
                // An empty or absent value means the terms were never accepted (case 3 stores
                // "Accepted"), so the user goes to TermsActivity instead of MainActivity.
                if (!splashActivity.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("termsAndConditionsPreferences", "").equals("")) {
                    Intent intent = new Intent(splashActivity, MainActivity.class);
                    InterstitialLoader interstitialLoader = splashActivity.adManager;
                    // Without an ad loader the splash goes straight to MainActivity.
                    if (interstitialLoader != null) {
                        // Throws NullPointerException when the ad cache has no "SPLASH_INTER"
                        // entry; the flag is compared ignoring case, so "TRUE" also enables the
                        // ad.
                        Objects.requireNonNull(AdCacheHolder.cache.get("SPLASH_INTER"));
                        if (((String) AdCacheHolder.cache.get("SPLASH_INTER")).equalsIgnoreCase("true")) {
                            Context host = interstitialLoader.activity;
                            // While another ad is flagged as showing, this branch neither loads an
                            // ad nor navigates; the tap returns with the splash still open.
                            if (!ApplicationClass.isAdShowing) {
                                Dialog loadingDialog = interstitialLoader.dialog;
                                if (loadingDialog != null && !loadingDialog.isShowing()) {
                                    // The flag is set only when the loading dialog is shown here;
                                    // the catch block clears it again.
                                    ApplicationClass.isAdShowing = true;
                                    interstitialLoader.dialog.show();
                                }
                                try {
                                    options.AdRequestOptions requestConfig = new options.AdRequestOptions(14);
                                    ads.AdRequest request = new ads.AdRequest(requestConfig);
                                    // On success, DialogCallbackDispatch is handed the intent and the
                                    // splash activity to continue navigation itself.
                                    adinterstitial.AdLoader.load(host, host.getString(R.string.inter_id), request, new DialogCallbackDispatch(interstitialLoader, intent, splashActivity, 0));
                                } catch (Exception e) {
                                    // If building the request or starting the load throws, the
                                    // loading dialog is removed, the ad flag is cleared and
                                    // navigation happens at once, so the user does not stay on the
                                    // splash.
                                    interstitialLoader.dialog.dismiss();
                                    ApplicationClass.isAdShowing = false;
                                    host.startActivity(intent);
                                    splashActivity.finish();
                                    e.printStackTrace();
                                }
                            }
                            return;
                        } else {
                            splashActivity.startActivity(intent);
                            splashActivity.finish();
                            return;
                        }
                    }
                    splashActivity.startActivity(intent);
                    splashActivity.finish();
                    return;
                }
                // Terms not yet accepted.
                splashActivity.startActivity(new Intent(splashActivity, TermsActivity.class));
                splashActivity.finish();
                return;
            case 3:
                TermsActivity termsActivity = (TermsActivity) obj;
                // The value written here is what case 2 tests on later launches; apply() updates
                // the in-memory preferences at once and writes to disk in the background.
                SharedPreferences.Editor edit = termsActivity.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit();
                edit.putString("termsAndConditionsPreferences", "Accepted");
                edit.apply();
                termsActivity.startActivity(new Intent(termsActivity, MainActivity.class));
                // finish() removes the terms screen, so back from MainActivity does not return to
                // it.
                termsActivity.finish();
                return;
            case 4:
                ((WifiListsActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 5:
                ((com.google.android.material.datepicker.k_2) obj).I();
                throw null;
            case 6:
                n3.d_2 textField = (n3.d_2) obj;
                // Nothing happens when the holder has no EditText.
                EditText editText = textField.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Editable.clear() empties the text in place; the holder's q() runs only
                        // after clearing, and only when the EditText exists.
                        text.clear();
                    }
                    textField.q();
                    return;
                }
                return;
            case 7:
                ((n3.j_2) obj).u();
                return;
            default:
                n3.t_2 passwordField = (n3.t_2) obj;
                TextView textView = passwordField.f;
                // Without a TextView the tap is ignored.
                if (textView != null) {
                    // The caret position is read before the transformation changes and restored
                    // afterwards, so the toggle leaves the caret where it was; a negative value
                    // (no selection) is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordField.f;
                    // A field currently masked with PasswordTransformationMethod becomes plain
                    // text; any other state, including no transformation, becomes masked.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordField.f.setTransformationMethod(null);
                    } else {
                        passwordField.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordField.f.setSelection(selectionEnd);
                    }
                    passwordField.q();
                    return;
                }
                return;
        }
    }
}
