/*
 * Shows the terms layout and passes its OK button to ClickDispatcher with code 3; the other
 * screens use the same dispatcher with codes 0, 1 and 4.
 */
package com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;

import app.listener.ClickDispatcher;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.R;

import base.ThemedContext;

public class TermsActivity extends ThemedContext {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);

        AppCompatButton okButton = findViewById(R.id.TermsActivity_ok_button);
        okButton.setOnClickListener(new ClickDispatcher(this, 3));
    }
}
