/*
 * Robolectric tests of WifiListsActivity. The first test sets the connected SSID and the scan
 * results on the shadow WifiManager. It checks that the screen shows the SSID and one row per
 * result in order, and that each scan-results broadcast brings a fresh list. A row tap must open
 * the internet connectivity panel, a quick second tap must be ignored, and no scan receiver may
 * remain after destroy. The second test wires AddNetworkListener to the add-network dialog by hand
 * and covers an empty password, a saved network and a rejected one.
 */
package com.zaldalor.showpasswords.keyviewer.wifimaster.sa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;

import app.listener.AddNetworkListener;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.SavedActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.WifiListsActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class WifiListTest {
    private Application app;
    private WifiManager wifi;

    @Rule
    public final TestRule process = AppDriver.process();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
    }

    @Test
    public void scanResultsBecomeRowsAndARowOpensTheInternetPanel() {
        WifiInfo current = ShadowWifiInfo.newInstance();
        shadowOf(current).setSSID("Home");
        // The SSID reported by the connection info is what ssidText shows.
        shadowOf(wifi).setConnectionInfo(current);
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Cafe", "00:11:22:33:44:55", "[WPA2-PSK]", -40, 2412),
                ShadowScanResult.newInstance("Library", "00:11:22:33:44:66", "[WPA2-PSK]", -70, 5180)));
        ActivityController<WifiListsActivity> controller = Robolectric.buildActivity(WifiListsActivity.class).setup();
        WifiListsActivity lists = controller.get();
        assertEquals("Home", lists.ssidText.getText().toString());
        // the scan started on creation has finished
        AppDriver.idle(100);
        // Rows show only the SSID, in the order the results were given.
        assertEquals(Arrays.asList("Cafe", "Library"), AppDriver.texts(lists.recyclerView));
        assertEquals(View.GONE, lists.progressBar.getVisibility());

        shadowOf(wifi).setScanResults(Arrays.asList(ShadowScanResult.newInstance("Park", "00:11:22:33:44:77", "[ESS]", -60, 2437)));
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        AppDriver.idle(100);
        // The broadcast replaces the rows with the new results instead of adding to them.
        assertEquals(Arrays.asList("Park"), AppDriver.texts(lists.recyclerView));

        // Called once beforehand so that the next call reports only the intent from the tap.
        AppDriver.started();
        lists.recyclerView.getChildAt(0).performClick();
        assertEquals("android.settings.panel.action.INTERNET_CONNECTIVITY", AppDriver.started().getAction());
        lists.recyclerView.getChildAt(0).performClick();
        assertEquals("a second tap within 500 ms is dropped", null, AppDriver.started());

        lists.backButton.performClick();
        assertTrue(lists.isFinishing());
        // After the full teardown no receiver for scan results remains, so the activity
        // unregisters what it registered.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)).isEmpty());
    }

    @Test
    public void addingANetworkRefusesAnEmptyPasswordAndSavesIt() {
        WifiListsActivity lists = AppDriver.launch(WifiListsActivity.class);
        // the dialog a row opens below SDK 29, with its button as the row wires it
        Dialog dialog = new Dialog(lists);
        dialog.setContentView(R.layout.dialog_add_to_network_list);
        dialog.show();
        EditText password = dialog.findViewById(R.id.et_network_ssid_id);
        View add = dialog.findViewById(R.id.add_ssi_btn);
        // The listener is given the activity, the password field, the SSID "Cafe" and the dialog
        // to dismiss.
        add.setOnClickListener(new AddNetworkListener(lists, password, "Cafe", dialog));

        add.performClick();
        // An empty password only sets the field's error and keeps the dialog open.
        assertEquals("empty", password.getError().toString());
        assertTrue(dialog.isShowing());

        password.setText("latte-123");
        add.performClick();
        assertFalse(dialog.isShowing());
        // The configured SSID is wrapped in double quotes, the form WifiConfiguration uses for a
        // plain network name.
        assertEquals("\"Cafe\"", wifi.getConfiguredNetworks().get(0).SSID);

        SavedActivity saved = AppDriver.launch(SavedActivity.class);
        AppDriver.waitFor(() -> saved.progressBar.getVisibility() == View.GONE);
        AppDriver.idle(100);
        // Adding also stores the network with its password, which the saved screen then lists.
        assertEquals(Arrays.asList("Cafe", "latte-123"), AppDriver.texts(saved.recyclerView));

        // a configuration the platform rejects is reported and joins nothing
        shadowOf(wifi).setAddNetworkFailure();
        // Shown again because the successful add dismissed it; the field still holds latte-123, so
        // only the platform's refusal differs from the earlier run.
        dialog.show();
        add.performClick();
        assertEquals("failed", ShadowToast.getTextOfLatestToast());
        assertEquals(0, (int) shadowOf(wifi).getLastEnabledNetwork().first);
    }
}
