/*
 * Handles the confirm button of a dialog that adds a Wi-Fi network by name and password. A
 * non-empty password becomes a quoted WPA configuration that is handed to the WifiManager and
 * connected to. The pair is then saved in the Room table and the dialog closes. An empty field
 * only marks the input with an error and keeps the dialog open.
 */
package app.listener;

import android.app.Dialog;
import android.net.wifi.WifiConfiguration;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.WifiListsActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.RoomDb.RoomDatabase_Impl;

import data.WifiDao;
import model.WifiEntry;

public final class AddNetworkListener implements View.OnClickListener {
    public final WifiListsActivity activity;
    public final EditText passwordInput;
    public final String ssid;
    public final Dialog dialog;

    public AddNetworkListener(WifiListsActivity wifiListsActivity, EditText editText, String ssid, Dialog dialog) {
        this.activity = wifiListsActivity;
        this.passwordInput = editText;
        this.ssid = ssid;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        WifiListsActivity wifiListsActivity = this.activity;
        EditText editText = this.passwordInput;
        if (editText.getText().toString().isEmpty()) {
            editText.setError("empty");
        } else {
            // The entry is built before any Wi-Fi call, so it is still saved to the database when
            // adding or connecting fails and the toast is shown.
            WifiEntry entry = new WifiEntry(this.ssid, editText.getText().toString());
            try {
                WifiConfiguration wifiConfiguration = new WifiConfiguration();
                // The platform reads a quoted SSID and preSharedKey as a plain-text name and
                // passphrase, so for ssid MyNet the field becomes "MyNet".
                wifiConfiguration.SSID = "\"" + this.ssid + "\"";
                wifiConfiguration.preSharedKey = "\"" + editText.getText().toString() + "\"";
                // addNetwork returns -1 when the platform rejects the configuration; that failure
                // shows the same toast as a thrown one and leaves the current connection alone.
                int addNetwork = wifiListsActivity.wifiManager.addNetwork(wifiConfiguration);
                if (addNetwork == -1) throw new IllegalStateException("network rejected");
                // Disconnecting first and then enabling with true as the second argument makes the
                // platform attempt this network and disable the others before reconnecting.
                wifiListsActivity.wifiManager.disconnect();
                wifiListsActivity.wifiManager.enableNetwork(addNetwork, true);
                wifiListsActivity.wifiManager.reconnect();
            } catch (Exception e) {
                Toast.makeText(wifiListsActivity, "failed", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
            WifiDao wifiDao = wifiListsActivity.database.getWifiDao();
            RoomDatabase_Impl roomDatabase_Impl = wifiDao.database;
            roomDatabase_Impl.assertNotMainThread();
            // The insert runs in a transaction that is ended in finally, so a failing insert is
            // rolled back and its exception leaves onClick before the dialog is dismissed.
            roomDatabase_Impl.beginTransaction();
            try {
                wifiDao.insertAdapter.insert(entry);
                roomDatabase_Impl.setTransactionSuccessful();
            } finally {
                roomDatabase_Impl.endTransaction();
            }
            this.dialog.dismiss();
        }
    }
}
