/*
 * Handles the taps on the main screen and its dialogs, one case number per button, all acting on
 * the MainActivity passed in. Navigation cases share two static values in ClickState:
 * lastClickTime debounces taps across every button, and clickCount decides when an interstitial
 * may run, so ads follow the total count of navigations rather than taps on one button. Ad choices
 * read string flags from AdCacheHolder.cache, and each flag read throws NullPointerException when
 * its key is missing. Permission cases read preference keys that PermissionResultListener writes,
 * which tells a first request apart from a later refusal. The Wi-Fi list case builds its Wi-Fi-off
 * and GPS-off dialogs lazily and wires their buttons back to cases 3 and 5.
 */
package app.listener;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.CreateActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.GenActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.MainActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.PhoneDetailsActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.SavedActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.ScanActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.WifiListsActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.R;

import app.ads.overlay.AdCacheHolder;

import app.util.ClickState;

import androidx.core.content.ContextCompat;

import java.util.Objects;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Case number chosen at construction; any value above 11 takes the Wi-Fi list branch.
     */
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (action) {
            case 0:
                // ignore taps that come within 300 ms of the previous one
                if (SystemClock.elapsedRealtime() - ClickState.lastClickTime < 300) return;
                // The time is stored only for taps that pass, so rapid repeated taps measure from
                // the last accepted one; the value is shared with every other debounced case.
                ClickState.lastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(mainActivity, GenActivity.class);
                // clickCount is a shared running total: with a count of 3 from earlier
                // navigations, this tap makes it 4, which is even, so the ad flag is consulted; a
                // tap that makes it 5 opens the screen directly. Ads are considered on at most
                // every second navigation.
                ClickState.clickCount++;
                if (ClickState.clickCount % 2 == 0) {
                    // With "PASS_GENERATOR_INTER" set to true in any letter case, the intent is
                    // handed to the interstitial helper instead of being started here.
                    Objects.requireNonNull(AdCacheHolder.cache.get("PASS_GENERATOR_INTER"));
                    if (((String) AdCacheHolder.cache.get("PASS_GENERATOR_INTER")).equalsIgnoreCase("true")) {
                        mainActivity.appHelper.showInterstitial(intent);
                        return;
                    }
                    mainActivity.startActivity(intent);
                    return;
                }
                mainActivity.startActivity(intent);
                return;
            case 1:
                // Confirm button of the exit dialog: the dialog is dismissed before the task is
                // finished and removed from the recents list.
                mainActivity.exitDialog.dismiss();
                mainActivity.finishAndRemoveTask();
                return;
            case 2:
                // Opens this app's page in system settings, where permissions can be granted by
                // hand; the permission dialog is closed after the settings screen starts.
                Intent intent2 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent2.setData(Uri.fromParts("package", mainActivity.getPackageName(), null));
                mainActivity.startActivity(intent2);
                mainActivity.permissionDialog.dismiss();
                return;
            case 3:
                // Button of the Wi-Fi-off dialog built in the default branch; it only closes the
                // dialog.
                mainActivity.secondDialog.dismiss();
                return;
            case 4:
                Objects.requireNonNull(AdCacheHolder.cache.get("AD_PACKAGE_NAME"));
                Uri parse = Uri.parse("market://details?id=" + ((String) AdCacheHolder.cache.get("AD_PACKAGE_NAME")));
                Intent intent3 = new Intent(Intent.ACTION_VIEW, parse);
                try {
                    mainActivity.startActivity(intent3);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            case 5:
                // Button of the GPS-off dialog: opens location settings, then closes the dialog.
                mainActivity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                mainActivity.thirdDialog.dismiss();
                return;
            case 6:
                if (SystemClock.elapsedRealtime() - ClickState.lastClickTime < 300) return;
                ClickState.lastClickTime = SystemClock.elapsedRealtime();
                Intent intent4 = new Intent(mainActivity, SavedActivity.class);
                ClickState.clickCount++;
                if (ClickState.clickCount % 2 == 0) {
                    // personalClickCount advances only on an even clickCount, so the personal ad
                    // dialog needs both counts even. clickCount 2 gives personal 1 and falls
                    // through to the "SAVE_WIFI_INTER" check; clickCount 4 gives personal 2 and
                    // shows the personal dialog when "PERSONAL_INTER" is true. At most one
                    // navigation in four takes that dialog.
                    ClickState.personalClickCount++;
                    Objects.requireNonNull(AdCacheHolder.cache.get("PERSONAL_INTER"));
                    if (((String) AdCacheHolder.cache.get("PERSONAL_INTER")).equalsIgnoreCase("true") && ClickState.personalClickCount % 2 == 0) {
                        mainActivity.showAdDialog(intent4);
                        return;
                    }
                    // Reached when the personal dialog flag is off or its count is odd.
                    Objects.requireNonNull(AdCacheHolder.cache.get("SAVE_WIFI_INTER"));
                    if (((String) AdCacheHolder.cache.get("SAVE_WIFI_INTER")).equalsIgnoreCase("true")) {
                        mainActivity.appHelper.showInterstitial(intent4);
                        return;
                    } else {
                        mainActivity.startActivity(intent4);
                        return;
                    }
                }
                // Odd clickCount: no ad.
                mainActivity.startActivity(intent4);
                return;
            case 7:
                if (SystemClock.elapsedRealtime() - ClickState.lastClickTime < 300) return;
                ClickState.lastClickTime = SystemClock.elapsedRealtime();
                try {
                    Intent intent5 = new Intent();
                    // Explicit component of the platform settings app; a device without it throws
                    // ActivityNotFoundException and falls back to this app's details page.
                    intent5.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
                    mainActivity.startActivity(intent5);
                    return;
                } catch (ActivityNotFoundException e) {
                    // The fallback keeps the tap from doing nothing.
                    Intent intent6 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent6.setData(Uri.fromParts("package", mainActivity.getPackageName(), null));
                    mainActivity.startActivity(intent6);
                    e.printStackTrace();
                    return;
                }
            case 8:
                if (SystemClock.elapsedRealtime() - ClickState.lastClickTime < 300) return;
                ClickState.lastClickTime = SystemClock.elapsedRealtime();
                Intent intent7 = new Intent();
                // Unlike case 7, this explicit settings component has no fallback: a device
                // without it opens nothing.
                intent7.setClassName("com.android.settings", "com.android.settings.TetherSettings");
                try {
                    mainActivity.startActivity(intent7);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            case 9:
                if (SystemClock.elapsedRealtime() - ClickState.lastClickTime < 300) return;
                ClickState.lastClickTime = SystemClock.elapsedRealtime();
                Intent intent8 = new Intent(mainActivity, PhoneDetailsActivity.class);
                // Same even-count rule as case 0, with the "PHONE_DETAILS_INTER" flag.
                ClickState.clickCount++;
                if (ClickState.clickCount % 2 == 0) {
                    Objects.requireNonNull(AdCacheHolder.cache.get("PHONE_DETAILS_INTER"));
                    if (((String) AdCacheHolder.cache.get("PHONE_DETAILS_INTER")).equalsIgnoreCase("true")) {
                        mainActivity.appHelper.showInterstitial(intent8);
                        return;
                    }
                    mainActivity.startActivity(intent8);
                    return;
                }
                mainActivity.startActivity(intent8);
                return;
            case 10:
                if (SystemClock.elapsedRealtime() - ClickState.lastClickTime < 300) return;
                ClickState.lastClickTime = SystemClock.elapsedRealtime();
                // With camera access granted, the scanner opens under the same even-count ad rule;
                // otherwise the code chooses between asking for the permission and sending the
                // user to settings.
                if (ContextCompat.checkSelfPermission(mainActivity.getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent9 = new Intent(mainActivity, ScanActivity.class);
                    ClickState.clickCount++;
                    if (ClickState.clickCount % 2 == 0) {
                        Objects.requireNonNull(AdCacheHolder.cache.get("QR_SCANNER_INTER"));
                        if (((String) AdCacheHolder.cache.get("QR_SCANNER_INTER")).equalsIgnoreCase("true")) {
                            mainActivity.appHelper.showInterstitial(intent9);
                            return;
                        }
                        mainActivity.startActivity(intent9);
                        return;
                    }
                    mainActivity.startActivity(intent9);
                    return;
                } else if (mainActivity.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("cameraPermissionPreferences", "").equals("")) {
                    mainActivity.firstLauncher.launch(Manifest.permission.CAMERA);
                    return;
                } else {
                    // Once a request is recorded, the user is pointed to app settings instead of
                    // being asked again.
                    mainActivity.showPermissionDialog("we need camera permission for scanning qr code, please grant it from the app settings");
                    return;
                }
            case 11:
                if (SystemClock.elapsedRealtime() - ClickState.lastClickTime < 300) return;
                ClickState.lastClickTime = SystemClock.elapsedRealtime();
                Intent intent10 = new Intent(mainActivity, CreateActivity.class);
                // Same even-count rule, with the "CREATE_QR_INTER" flag.
                ClickState.clickCount++;
                if (ClickState.clickCount % 2 == 0) {
                    Objects.requireNonNull(AdCacheHolder.cache.get("CREATE_QR_INTER"));
                    if (((String) AdCacheHolder.cache.get("CREATE_QR_INTER")).equalsIgnoreCase("true")) {
                        mainActivity.appHelper.showInterstitial(intent10);
                        return;
                    }
                    mainActivity.startActivity(intent10);
                    return;
                }
                mainActivity.startActivity(intent10);
                return;
            default:
                // Checks run in order: Wi-Fi on, both location permissions granted, GPS provider
                // on. The first check that fails picks the response, so a user with Wi-Fi off sees
                // only the Wi-Fi dialog even if permissions are also missing.
                if (SystemClock.elapsedRealtime() - ClickState.lastClickTime < 300) return;
                ClickState.lastClickTime = SystemClock.elapsedRealtime();
                if (mainActivity.wifiManager.isWifiEnabled()) {
                    Context applicationContext = mainActivity.getApplicationContext();
                    // Fine and coarse location must both be granted; if either is missing, the tap
                    // goes to the request or settings path.
                    if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        // Only the GPS provider is checked; network location alone does not let
                        // the user continue.
                        if (((LocationManager) mainActivity.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            Intent intent11 = new Intent(mainActivity, WifiListsActivity.class);
                            ClickState.clickCount++;
                            if (ClickState.clickCount % 2 == 0) {
                                // Same personal-dialog rule as case 6, falling back to the
                                // "WIFI_LIST_INTER" flag.
                                ClickState.personalClickCount++;
                                Objects.requireNonNull(AdCacheHolder.cache.get("PERSONAL_INTER"));
                                if (((String) AdCacheHolder.cache.get("PERSONAL_INTER")).equalsIgnoreCase("true") && ClickState.personalClickCount % 2 == 0) {
                                    mainActivity.showAdDialog(intent11);
                                    return;
                                }
                                Objects.requireNonNull(AdCacheHolder.cache.get("WIFI_LIST_INTER"));
                                if (((String) AdCacheHolder.cache.get("WIFI_LIST_INTER")).equalsIgnoreCase("true")) {
                                    mainActivity.appHelper.showInterstitial(intent11);
                                    return;
                                } else {
                                    mainActivity.startActivity(intent11);
                                    return;
                                }
                            }
                            mainActivity.startActivity(intent11);
                            return;
                        }
                        // GPS off: the dialog is created once and kept on the activity; later taps
                        // reuse it and do nothing while it is already showing.
                        Dialog dialog = mainActivity.thirdDialog;
                        if (dialog != null) {
                            if (!dialog.isShowing()) {
                                mainActivity.thirdDialog.show();
                                return;
                            }
                            return;
                        }
                        mainActivity.thirdDialog = new Dialog(mainActivity);
                        mainActivity.thirdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        mainActivity.thirdDialog.setContentView(R.layout.dialog_lay);
                        mainActivity.thirdDialog.setCancelable(true);
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        Window window = mainActivity.thirdDialog.getWindow();
                        // Dialog.getWindow() can return null, so a missing window throws here,
                        // before any attribute is set.
                        Objects.requireNonNull(window);
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // Starts from the window's current attributes, so only width, height and
                        // gravity change: full width, content height, centred.
                        layoutParams.copyFrom(mainActivity.thirdDialog.getWindow().getAttributes());
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        layoutParams.gravity = Gravity.CENTER;
                        mainActivity.thirdDialog.getWindow().setAttributes(layoutParams);
                        TextView textView = (TextView) mainActivity.thirdDialog.findViewById(R.id.tv_title);
                        TextView textView2 = (TextView) mainActivity.thirdDialog.findViewById(R.id.tv_msg);
                        // Views come from the shared dialog_lay layout; the Wi-Fi-off dialog fills
                        // the same layout with different text.
                        AppCompatButton appCompatButton = (AppCompatButton) mainActivity.thirdDialog.findViewById(R.id.btnPositive);
                        textView.setText("GPS Off");
                        textView2.setText("please turn on gps to continue");
                        appCompatButton.setText("Enable");
                        // The Enable button routes to case 5, which opens location settings and
                        // dismisses this dialog.
                        appCompatButton.setOnClickListener(new MainMenuClickListener(mainActivity, 5));
                        mainActivity.thirdDialog.show();
                        return;
                    } else if (mainActivity.getApplicationContext().getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("locationPermissionsPreferences", "").equals("")) {
                        String[] strArr = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                        mainActivity.secondLauncher.launch(strArr);
                        return;
                    } else {
                        // After a recorded request, the user is pointed to app settings instead.
                        mainActivity.showPermissionDialog("we need location permission for getting all available wifi networks, please grant it from the app settings");
                        return;
                    }
                } else {
                    // Wi-Fi off: same lazy build-and-reuse pattern as the GPS dialog.
                    Dialog dialog2 = mainActivity.secondDialog;
                    if (dialog2 != null) {
                        if (!dialog2.isShowing()) {
                            mainActivity.secondDialog.show();
                            return;
                        }
                        return;
                    }
                    mainActivity.secondDialog = new Dialog(mainActivity);
                    mainActivity.secondDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mainActivity.secondDialog.setContentView(R.layout.dialog_lay);
                    mainActivity.secondDialog.setCancelable(true);
                    WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                    Window window2 = mainActivity.secondDialog.getWindow();
                    Objects.requireNonNull(window2);
                    window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    layoutParams2.copyFrom(mainActivity.secondDialog.getWindow().getAttributes());
                    layoutParams2.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams2.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams2.gravity = Gravity.CENTER;
                    mainActivity.secondDialog.getWindow().setAttributes(layoutParams2);
                    TextView textView3 = (TextView) mainActivity.secondDialog.findViewById(R.id.tv_title);
                    TextView textView4 = (TextView) mainActivity.secondDialog.findViewById(R.id.tv_msg);
                    AppCompatButton appCompatButton2 = (AppCompatButton) mainActivity.secondDialog.findViewById(R.id.btnPositive);
                    textView3.setText("Wifi Off");
                    textView4.setText("please turn on wifi to continue");
                    appCompatButton2.setText("Ok");
                    // The Ok button routes to case 3, which only dismisses the dialog; Wi-Fi
                    // itself is not turned on from here.
                    appCompatButton2.setOnClickListener(new MainMenuClickListener(mainActivity, 3));
                    mainActivity.secondDialog.show();
                    return;
                }
        }
    }
}
