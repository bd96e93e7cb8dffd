/*
 * Robolectric tests of the main menu. They cover where each row leads, how ads are paced between
 * navigations, the camera and Wi-Fi permission flows, and the exit prompt. setUp launches the menu
 * and drains the activities started during launch. tap waits 400 ms before each click so the 300
 * ms repeat guard does not drop it, then returns the last screen started, or null when the app
 * shows a dialog or asks for a permission instead. answerPermissionRequest denies the last
 * permission request and checks the "requested" marker in the "Preferences" shared preferences,
 * which makes the next tap show a settings prompt.
 */
package com.zaldalor.showpasswords.keyviewer.wifimaster.sa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.view.View;

import app.ads.overlay.AdCacheHolder;
import app.util.ClickState;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.CreateActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.GenActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.MainActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.PhoneDetailsActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.SavedActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.ScanActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.WifiListsActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Ads.ApplicationClass;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private Application app;
    private MainActivity main;

    @Rule
    public final TestRule process = AppDriver.process();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        main = AppDriver.launch(MainActivity.class);
        // Discards intents started while the menu launched, so the first tap's result is only its
        // own.
        AppDriver.started();
    }

    private Intent tap(int id) {
        // 400 ms is past the 300 ms window in which a repeat tap is dropped.
        AppDriver.idle(400);
        main.findViewById(id).performClick();
        return AppDriver.started();
    }

    private static String name(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Lists the visible, non-empty texts of the latest dialog's window as one string, which the
     * tests search with contains.
     */
    private static String dialogTexts() {
        return AppDriver.texts(dialog().getWindow().getDecorView()).toString();
    }

    /**
     * Feeds a denial for every requested permission straight into the activity's callback, rather
     * than going through a system prompt.
     */
    private void answerPermissionRequest(String prefKey) {
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertEquals("requested", app.getSharedPreferences("Preferences", 0).getString(prefKey, ""));
    }

    @Test
    public void rowsOpenTheirScreensAndSettings() {
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Launching the menu asks only for notification permission.
        assertEquals(Arrays.asList(Manifest.permission.POST_NOTIFICATIONS), Arrays.asList(asked.requestedPermissions));

        int[] rows = {R.id.firstMenuLayout, R.id.fourthMenuLayout, R.id.sixthMenuLayout, R.id.eighthMenuLayout};
        Class<?>[] screens = {SavedActivity.class, PhoneDetailsActivity.class, CreateActivity.class, GenActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // Zeroed before each tap so the navigation counter never reaches an ad, and each row
            // opens its screen directly.
            ClickState.clickCount = 0;
            assertEquals(screens[i].getName(), name(tap(rows[i])));
        }
        assertEquals("com.android.settings.Settings$DataUsageSummaryActivity", name(tap(R.id.secondMenuLayout)));
        assertEquals("com.android.settings.TetherSettings", name(tap(R.id.thirdMenuLayout)));

        // a device without the data usage screen gets the app's details page
        Intent details = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", app.getPackageName(), null));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = "AppDetails";
        // checkActivities(true) makes starting an intent that resolves to nothing fail. The data
        // usage screen then falls back to this app-details intent, which resolves, while the
        // tethering intent has no fallback.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(details, info);
        shadowOf(app).checkActivities(true);
        Intent fallback = tap(R.id.secondMenuLayout);
        assertEquals(details.getAction(), fallback.getAction());
        assertEquals(details.getData(), fallback.getData());
        // one without the tethering screen opens nothing
        assertNull(tap(R.id.thirdMenuLayout));
    }

    @Test
    public void everySecondNavigationShowsAnAdAndEveryFourthThePersonalAd() {
        assertEquals(SavedActivity.class.getName(), name(tap(R.id.firstMenuLayout)));
        // A click made with no idle in between lands within 300 ms of the last one and starts
        // nothing.
        main.findViewById(R.id.firstMenuLayout).performClick();
        assertNull("a tap within 300 ms is dropped", AppDriver.started());

        // The second counted navigation shows a loading dialog instead of starting the screen.
        // Running the posted work with idle(0) then starts SavedActivity, closes the dialog and
        // clears isAdShowing.
        assertNull(tap(R.id.firstMenuLayout));
        assertTrue(main.appHelper.dialog.isShowing());
        AppDriver.idle(0);
        assertEquals(SavedActivity.class.getName(), name(AppDriver.started()));
        assertFalse(main.appHelper.dialog.isShowing());
        assertFalse(ApplicationClass.isAdShowing);

        // Once the cache holds an ad, the fourth navigation shows the personal ad, which joins
        // title and description as "Fast VPN, A free VPN".
        AdCacheHolder.cache.put("AD_TITLE", "Fast VPN");
        AdCacheHolder.cache.put("AD_DESCRIPTION", "A free VPN");
        AdCacheHolder.cache.put("AD_PACKAGE_NAME", "com.example.vpn");
        assertEquals(SavedActivity.class.getName(), name(tap(R.id.firstMenuLayout)));
        assertNull(tap(R.id.firstMenuLayout));
        Dialog personal = dialog();
        assertTrue(personal.isShowing());
        assertTrue(dialogTexts().contains("Fast VPN, A free VPN"));
        personal.findViewById(R.id.visit_button_dialog).performClick();
        assertEquals(Uri.parse("market://details?id=com.example.vpn"), AppDriver.started().getData());
        View close = personal.findViewById(R.id.cancelBtn_dialog);
        // The close button is still hidden 8 s after the ad opens. At 9.5 s, a click closes the
        // dialog and the pending screen starts.
        AppDriver.idle(8000);
        assertFalse(close.isShown());
        AppDriver.idle(1500);
        close.performClick();
        assertFalse(personal.isShowing());
        assertEquals(SavedActivity.class.getName(), name(AppDriver.started()));

        // flags off: every navigation goes straight to its screen
        AdCacheHolder.cache.put("PERSONAL_INTER", "false");
        AdCacheHolder.cache.put("SAVE_WIFI_INTER", "false");
        assertEquals(SavedActivity.class.getName(), name(tap(R.id.firstMenuLayout)));
        assertEquals(SavedActivity.class.getName(), name(tap(R.id.firstMenuLayout)));
    }

    @Test
    public void cameraRowAsksOnceThenPointsToSettings() {
        // The first tap asks for CAMERA. After the denial is stored, the next tap shows a prompt
        // whose OK opens this app's details settings and closes permissionDialog. Once the
        // permission is granted, the tap opens ScanActivity.
        tap(R.id.fifthMenuLayout);
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        answerPermissionRequest("cameraPermissionPreferences");

        assertNull(tap(R.id.fifthMenuLayout));
        assertTrue(dialogTexts().contains("Permission Required"));
        dialog().findViewById(R.id.ok_button_dialog).performClick();
        Intent settings = AppDriver.started();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getData().toString());
        assertFalse(main.permissionDialog.isShowing());

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(ScanActivity.class.getName(), name(tap(R.id.fifthMenuLayout)));
    }

    @Test
    public void wifiRowChecksWifiThenLocationThenGps() {
        // The checks run in order. Wi-Fi off shows "Wifi Off", and its button closes secondDialog.
        // After that, a location permission request for fine and coarse location is made, and once
        // it is denied a later tap shows an explanation. With location granted but GPS off, "GPS
        // Off" opens location source settings.
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(false);
        assertNull(tap(R.id.seventhMenuLayout));
        assertTrue(dialogTexts().contains("Wifi Off"));
        dialog().findViewById(R.id.btnPositive).performClick();
        assertFalse(main.secondDialog.isShowing());

        wifi.setWifiEnabled(true);
        tap(R.id.seventhMenuLayout);
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions));
        answerPermissionRequest("locationPermissionsPreferences");
        assertNull(tap(R.id.seventhMenuLayout));
        assertTrue(dialogTexts().contains("we need location permission"));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertNull(tap(R.id.seventhMenuLayout));
        assertTrue(dialogTexts().contains("GPS Off"));
        dialog().findViewById(R.id.btnPositive).performClick();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", AppDriver.started().getAction());

        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Reset because the earlier taps in this test added to the navigation count, which could
        // otherwise turn this tap into an ad.
        ClickState.clickCount = 0;
        assertEquals(WifiListsActivity.class.getName(), name(tap(R.id.seventhMenuLayout)));
    }

    @Test
    public void backAsksBeforeExiting() {
        // Back shows the exit dialog and leaves the menu open; only its OK button finishes the
        // activity.
        main.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(main.exitDialog.isShowing());
        assertFalse(main.isFinishing());
        assertTrue(dialogTexts().contains("Exit App?"));
        main.exitDialog.findViewById(R.id.ok_button_dialog).performClick();
        assertTrue(main.isFinishing());
    }
}
