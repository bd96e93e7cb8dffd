/*
 * Password generator screen. onCreate binds the views, creates the PasswordGenerator bound to this
 * activity, and routes each tap to a GenClickListener kind: 0 back, 1 copy, 2 to 5 the four
 * character-set rows, 6 generate, 7 the personal banner. The length bar goes to
 * PasswordLengthListener. The four use flags and passwordLength are the state those listeners
 * share. The personal banner appears only when its cached flag says so.
 */
package com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import app.ads.overlay.AdCacheHolder;
import app.generator.PasswordGenerator;
import app.listener.GenClickListener;
import app.listener.PasswordLengthListener;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.R;

import base.ThemedContext;

import java.util.Objects;

/**
 * Generates a password of the chosen length from the enabled character sets.
 */
public class GenActivity extends ThemedContext {
    public static final int DEFAULT_CODE = 0;
    public ImageView backButton, copyButton;
    public ImageView uppercaseCheck, lowercaseCheck, digitsCheck, symbolsCheck;
    public TextView passwordText, lengthText, personalBanner;
    public SeekBar lengthBar;
    public AppCompatButton generateButton;
    /**
     * All four character sets start enabled, so the first password can draw from every set.
     */
    public boolean useUppercase = true, useLowercase = true, useDigits = true, useSymbols = true;
    // the seek bar starts at progress 4, a length of 8
    public int passwordLength = 8;
    public PasswordGenerator passwordGenerator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gen);
        // Created before any listener is attached, so a tap can always reach the generator.
        passwordGenerator = new PasswordGenerator(this);

        backButton = findViewById(R.id.back_button_gen);
        passwordText = findViewById(R.id.password_text);
        copyButton = findViewById(R.id.copy_button);
        uppercaseCheck = findViewById(R.id.uppercase_check);
        lowercaseCheck = findViewById(R.id.lowercase_check);
        digitsCheck = findViewById(R.id.digits_check);
        symbolsCheck = findViewById(R.id.symbols_check);
        lengthBar = findViewById(R.id.length_seekbar);
        lengthText = findViewById(R.id.length_text);
        generateButton = findViewById(R.id.generate_button);
        personalBanner = findViewById(R.id.personal_banner);

        backButton.setOnClickListener(new GenClickListener(this, 0));
        copyButton.setOnClickListener(new GenClickListener(this, 1));
        findViewById(R.id.uppercase_row).setOnClickListener(new GenClickListener(this, 2));
        findViewById(R.id.lowercase_row).setOnClickListener(new GenClickListener(this, 3));
        findViewById(R.id.digits_row).setOnClickListener(new GenClickListener(this, 4));
        findViewById(R.id.symbols_row).setOnClickListener(new GenClickListener(this, 5));
        generateButton.setOnClickListener(new GenClickListener(this, 6));
        lengthBar.setOnSeekBarChangeListener(new PasswordLengthListener(this));
        // Shows the starting label, for example "Password Length (8)".
        lengthText.setText("Password Length (" + passwordLength + ")");

        // the personal banner reads its own flag, as every other placement does
        String personalFlag = (String) AdCacheHolder.cache.get("PERSONAL_BANNER");
        // The cache must hold PERSONAL_BANNER, or this throws a NullPointerException and the
        // screen fails to open.
        Objects.requireNonNull(personalFlag);
        // The comparison ignores case, so "TRUE" also shows the banner. Any other value leaves the
        // banner as the layout defines it, with no click listener.
        if (personalFlag.equalsIgnoreCase("true")) {
            // The banner's text is the cached AD_TITLE value.
            personalBanner.setText((String) AdCacheHolder.cache.get("AD_TITLE"));
            personalBanner.setVisibility(View.VISIBLE);
            personalBanner.setOnClickListener(new GenClickListener(this, 7));
        }
    }

    public final void showMessage(String message) {
        // A short toast on this screen.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
