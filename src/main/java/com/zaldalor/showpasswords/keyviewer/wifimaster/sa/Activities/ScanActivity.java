/*
 * Code-scanner screen that attaches a CodeScanner to the scanner view and installs ScanCallback
 * (code 14) as both its decode callback and its error callback. ScanCopyListener handles the back,
 * flash and help buttons under codes 0, 1 and 2. Preview is started in every onResume and torn
 * down in onPause. showSnackbar displays short messages styled in the app's colours.
 */
package com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities;

import handler.ScanCallback;

import androidx.core.content.ContextCompat;

import scanner.CodeScanner;
import scanner.ScannerEngine;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.listener.ScanCopyListener;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.R;

import base.ThemedContext;

import com.google.android.material.snackbar.Snackbar;

public class ScanActivity extends ThemedContext {
    public static final int DEFAULT_CODE = 0;
    public CodeScanner codeScanner;
    public CodeScannerView scannerView;
    public ImageView backButton, flashButton, helpButton;
    public TextView titleText, hintText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);

        backButton = findViewById(R.id.back_button_scan);
        flashButton = findViewById(R.id.flashButton_scan);
        helpButton = findViewById(R.id.helpButton_scan);
        titleText = findViewById(R.id.scan_screenText);
        hintText = findViewById(R.id.scan_helpText);
        scannerView = findViewById(R.id.scannerView_Layout);

        backButton.setOnClickListener(new ScanCopyListener(this, 0));
        flashButton.setOnClickListener(new ScanCopyListener(this, 1));
        helpButton.setOnClickListener(new ScanCopyListener(this, 2));

        codeScanner = new CodeScanner(this, scannerView);
        ScanCallback decodeCallback = new ScanCallback(this, 14);
        // set the decode callback, also on an already running decoder
        synchronized (codeScanner.initializeLock) {
            codeScanner.decodeCallback = decodeCallback;
            if (codeScanner.initialized) {
                ScannerEngine engine = codeScanner.engine;
                if (engine != null) {
                    engine.decoder.callback = decodeCallback;
                }
            }
        }
        codeScanner.errorCallback = new ScanCallback(this, 14);
    }

    @Override
    public final void onPause() {
        super.onPause();
        CodeScanner codeScanner = this.codeScanner;
        // Teardown happens only once the scanner is initialized. If the preview is running, the
        // surface callback is detached and the preview is marked inactive before resources are
        // released.
        if (codeScanner.initialized) {
            if (codeScanner.previewActive) {
                codeScanner.surfaceHolder.removeCallback(codeScanner.surfaceCallback);
                codeScanner.setPreviewActive(false);
            }
            codeScanner.releaseResources();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onPause releases the scanner's resources, so the preview has to be started again on
        // every resume.
        codeScanner.startPreview();
    }

    public final void showSnackbar(String message) {
        // The snackbar is anchored to the view with id scannerActivity. The casts below rely on
        // Material's Snackbar view being a SnackbarLayout whose first child is a
        // SnackbarContentLayout; if not, they throw ClassCastException.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.scannerActivity), message, Snackbar.LENGTH_SHORT);

        ColorStateList color = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.Dark_blue));
        Snackbar.SnackbarLayout snackbarView = (Snackbar.SnackbarLayout) snackbar.getView();
        snackbarView.setBackgroundTintList(color);

        int textColor = ContextCompat.getColor(this, R.color.whiteTextColor);
        SnackbarContentLayout content = (SnackbarContentLayout) snackbarView.getChildAt(0);
        content.getMessageView().setTextColor(textColor);

        snackbar.show();
    }
}
