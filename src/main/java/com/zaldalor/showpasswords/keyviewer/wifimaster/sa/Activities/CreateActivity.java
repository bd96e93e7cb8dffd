/*
 * Screen for building a Wi-Fi QR code. onCreate wires the back button, the WPA and WEP options and
 * the create button to CreateClickListener kinds 0 to 3, and those listeners fill qrBitmap. When
 * the folder picker returns, onActivityResult writes qrBitmap as a PNG into the chosen folder.
 */
package com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import app.listener.CreateClickListener;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.R;

import base.ThemedContext;

import java.io.OutputStream;

/**
 * Makes a Wi-Fi QR code from an SSID, a password and the security type, and saves it as a PNG
 * into a folder the user picks.
 */
public class CreateActivity extends ThemedContext {
    public static final int DEFAULT_CODE = 0;
    public ImageView backButton;
    public View wpaOption, wepOption;
    public TextView securityTypeText;
    public EditText ssidInput, passwordInput;
    public AppCompatButton createButton;
    /**
     * Starts as "WPA", and onCreate shows it in securityTypeText before any option is tapped.
     */
    public String securityType = "WPA";
    /**
     * Stays null until a code has been made. onActivityResult writes nothing while it is null.
     */
    public Bitmap qrBitmap;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create);

        backButton = findViewById(R.id.back_button_create);
        wpaOption = findViewById(R.id.wpa_option);
        wepOption = findViewById(R.id.wep_option);
        securityTypeText = findViewById(R.id.security_type_text);
        ssidInput = findViewById(R.id.ssid_input);
        passwordInput = findViewById(R.id.password_input);
        createButton = findViewById(R.id.create_button);

        securityTypeText.setText(securityType);
        // WEP starts dimmed to 0.4 alpha because WPA is the starting choice.
        wepOption.setAlpha(0.4f);

        backButton.setOnClickListener(new CreateClickListener(this, 0));
        wpaOption.setOnClickListener(new CreateClickListener(this, 1));
        wepOption.setOnClickListener(new CreateClickListener(this, 2));
        createButton.setOnClickListener(new CreateClickListener(this, 3));
    }

    /**
     * Request 100 is the folder picker opened by the QR dialog's button; the code is written
     * there as a new PNG document.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, a cancelled picker, a missing URI or no bitmap ends the call
        // silently, and nothing is written.
        if (requestCode != 100 || resultCode != RESULT_OK || data == null || data.getData() == null || qrBitmap == null) {
            return;
        }
        Uri tree = data.getData();
        try {
            // The picker returns a tree URI. It is turned into the document URI of the picked
            // folder because createDocument needs a parent document.
            Uri folder = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree));
            // The name carries the current time in milliseconds, for example WIFI_QR_<millis>.png,
            // so each save creates a separate file.
            Uri file = DocumentsContract.createDocument(getContentResolver(), folder, "image/png", "WIFI_QR_" + System.currentTimeMillis() + ".png");
            // try-with-resources closes the stream even if compress throws.
            try (OutputStream out = getContentResolver().openOutputStream(file)) {
                qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            // Any failure in creating or writing the document only shows a short toast. The bitmap
            // is kept and no retry is made.
            Toast.makeText(this, "failed", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
