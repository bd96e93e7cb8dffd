/*
 * Bridges the scanner and the Wi-Fi scan to the screens. The Object target is cast to ScanActivity
 * or WifiListsActivity depending on the callback. onDecoded pulls the SSID and password from a
 * WIFI: QR text and shows them on the UI thread. onScanResults rebuilds the list screen's networks
 * and adapter from a finished scan.
 */
package handler;

import android.net.wifi.ScanResult;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.WifiListAdapter;
import app.model.WifiNetwork;

import com.google.zxing.Result;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.ScanActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.WifiListsActivity;

import java.util.List;

import scanner.DecodeCallback;
import scanner.ErrorCallback;

/**
 * Kind 14: the scanner's decode and error callbacks on the scan screen; kind 15: the scan
 * results of the Wi-Fi list screen.
 */
public final class ScanCallback implements DecodeCallback, ErrorCallback {
    /**
     * Held as Object because each callback casts it to the screen it expects. A mismatched kind
     * fails with a ClassCastException.
     */
    public final Object activity;
    public final int kind;

    public ScanCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    // Called on the decoder's thread with a text such as WIFI:S:<ssid>;T:<type>;P:<password>;;
    @Override
    public final void onDecoded(Result result) {
        ScanActivity scanActivity = (ScanActivity) activity;
        String ssid = "";
        String password = "";
        String text = result.getText();
        // Text that does not start with "WIFI:" leaves both fields empty, and those empty values
        // are still shown.
        if (text.startsWith("WIFI:")) {
            // For example, "WIFI:S:Home;T:WPA;P:abc;;" loses its prefix and splits into S:Home,
            // T:WPA and P:abc, because split drops trailing empty parts. That gives ssid "Home"
            // and password "abc". The T field is ignored, and a repeated field keeps its last
            // value.
            for (String field : text.substring(5).split(";")) {
                if (field.startsWith("S:")) {
                    ssid = field.substring(2);
                } else if (field.startsWith("P:")) {
                    password = field.substring(2);
                }
            }
        }
        // Final copies, because the lambda cannot capture the reassigned ssid and password.
        String shownSsid = ssid;
        String shownPassword = password;
        // The views are touched only on the UI thread, since this callback runs on the decoder's
        // thread.
        scanActivity.runOnUiThread(() -> {
            scanActivity.titleText.setText(shownSsid);
            scanActivity.hintText.setText(shownPassword);
        });
    }

    @Override
    public final void onError(Throwable error) {
        Log.e("ScanCallback", "scanner error", error);
    }

    public final void onScanResults(List<ScanResult> results) {
        WifiListsActivity listsActivity = (WifiListsActivity) activity;
        // The list is cleared first, so a second scan broadcast replaces the rows instead of
        // adding duplicates.
        listsActivity.networks.clear();
        for (ScanResult scanResult : results) {
            listsActivity.networks.add(new WifiNetwork(scanResult.SSID));
        }
        listsActivity.recyclerView.setLayoutManager(new LinearLayoutManager(listsActivity));
        // A new adapter over the same list is set each time, and it shows the rebuilt rows.
        listsActivity.recyclerView.setAdapter(new WifiListAdapter(listsActivity, listsActivity, listsActivity.networks));
        listsActivity.progressBar.setVisibility(View.GONE);
    }
}
