/*
 * Wi-Fi list screen that shows the current network name and registers a ScanResultReceiver for
 * scan-result broadcasts before starting a scan. The receiver is given the WifiManager and a
 * ScanCallback (code 15), so incoming results go to that callback. The public networks,
 * recyclerView, progressBar and database fields are left for that code to fill. The receiver stays
 * registered until onDestroy unregisters it.
 */
package com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities;

import handler.ScanCallback;

import androidx.core.content.ContextCompat;

import receiver.ScanResultReceiver;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ClickDispatcher;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.R;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.RoomDb.RoomDatabase;

import base.ThemedContext;

import java.util.ArrayList;

public class WifiListsActivity extends ThemedContext {
    public static final int DEFAULT_CODE = 0;
    public ImageView backButton;
    public TextView ssidText;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ScanResultReceiver scanReceiver;
    public WifiManager wifiManager;
    public RoomDatabase database;
    public final ArrayList networks = new ArrayList<>();
    public String currentSsid;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_lists);

        ssidText = findViewById(R.id.first_ssid_text);
        backButton = findViewById(R.id.back_button_wifiprofile);
        progressBar = findViewById(R.id.ProgressBar);
        recyclerView = findViewById(R.id.recycler_view);
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        database = RoomDatabase.getInstance(getApplicationContext());

        backButton.setOnClickListener(new ClickDispatcher(this, 4));

        // getSSID wraps UTF-8 names in double quotes, for example "\"HomeNet\"", and replace
        // strips them to HomeNet.
        currentSsid = wifiManager.getConnectionInfo().getSSID().replace("\"", "");
        ssidText.setText(currentSsid);

        ScanCallback scanCallback = new ScanCallback(this, 15);
        ScanResultReceiver receiver = new ScanResultReceiver();
        // The receiver's WifiManager and callback are set before registration, so a broadcast
        // never reaches it without them.
        receiver.wifiManager = wifiManager;
        receiver.callback = scanCallback;
        scanReceiver = receiver;

        // ContextCompat.registerReceiver needs an explicit export flag. The flag is required for
        // receivers registered at runtime by apps targeting recent Android versions.
        ContextCompat.registerReceiver(this, receiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION), ContextCompat.RECEIVER_EXPORTED);

        // The boolean result of startScan is not checked; results arrive only through the
        // SCAN_RESULTS_AVAILABLE_ACTION broadcast.
        wifiManager.startScan();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate stopped before the receiver was created
        // and registered.
        if (scanReceiver != null) {
            unregisterReceiver(scanReceiver);
        }
    }
}
