package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import handler.ScanCallback;

/**
 * Hands the results of a finished Wi-Fi scan to the list screen.
 */
public final class ScanResultReceiver extends BroadcastReceiver {
    public WifiManager wifiManager;
    public ScanCallback callback;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // wifiManager and callback must be set before the receiver is registered.
        callback.onScanResults(wifiManager.getScanResults());
    }
}
