/*
 * Robolectric tests of the password generator screen. They cover length and character-set choices,
 * copying to the clipboard, and the personal banner that links to a store page. setUp writes an ad
 * title and package into AdCacheHolder.cache before launching, so the banner has something to
 * show. password() taps Generate and reads back the text shown, which lets each test compare
 * generated values against regexes.
 */
package com.zaldalor.showpasswords.keyviewer.wifimaster.sa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.ads.overlay.AdCacheHolder;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.GenActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GenTest {
    /**
     * A new activity for each test, launched by setUp after the ad cache is filled.
     */
    private GenActivity gen;

    @Rule
    public final TestRule process = AppDriver.process();

    @Before
    public void setUp() {
        // Written before launch because the banner's visibility and link come from the cache; the
        // last test relaunches the screen to see a flag change take effect.
        AdCacheHolder.cache.put("AD_TITLE", "Fast VPN");
        AdCacheHolder.cache.put("AD_PACKAGE_NAME", "com.example.vpn");
        gen = AppDriver.launch(GenActivity.class);
    }

    /**
     * The drawable's source resource id, which tells the check icon from the cross.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private String password() {
        gen.generateButton.performClick();
        return gen.passwordText.getText().toString();
    }

    @Test
    public void passwordsHaveTheChosenLengthAndOnlyTheEnabledSets() {
        // With every set on, the default length is 8 and the characters come from letters, digits
        // and the listed symbols.
        assertTrue(password().matches("[A-Za-z0-9!@#$%&*()_+\\-=\\[\\]|,./?><]{8}"));
        // A progress of 12 gives a length of 16, an offset of 4, and the label shows the new
        // length.
        gen.lengthBar.setProgress(12);
        assertEquals(16, gen.passwordLength);
        assertEquals("Password Length (16)", gen.lengthText.getText().toString());

        // Turning off uppercase, lowercase and symbols leaves only digits enabled.
        gen.findViewById(R.id.uppercase_row).performClick();
        gen.findViewById(R.id.lowercase_row).performClick();
        gen.findViewById(R.id.symbols_row).performClick();
        assertEquals(R.drawable.cross, icon(gen.uppercaseCheck));
        assertEquals(R.drawable.check, icon(gen.digitsCheck));
        assertTrue(password().matches("[0-9]{16}"));

        gen.findViewById(R.id.lowercase_row).performClick();
        assertEquals(R.drawable.check, icon(gen.lowercaseCheck));
        String lowerAndDigits = password();
        assertTrue(lowerAndDigits.matches("[a-z0-9]{16}"));

        // With all four sets off, Generate keeps the previous password and shows a toast instead.
        gen.findViewById(R.id.lowercase_row).performClick();
        gen.findViewById(R.id.digits_row).performClick();
        assertEquals(lowerAndDigits, password());
        assertEquals("No Password Pattern Selected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyingNeedsAPassword() {
        // Copying before any password has been generated is refused with a toast; after
        // generating, the clipboard's first item equals the shown text.
        gen.copyButton.performClick();
        assertEquals("please generate a password first", ShadowToast.getTextOfLatestToast());
        String password = password();
        gen.copyButton.performClick();
        assertEquals("password has been copied to clipboard successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(password, ((ClipboardManager) gen.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        gen.backButton.performClick();
        assertTrue(gen.isFinishing());
    }

    @Test
    public void thePersonalBannerOpensTheStoreWhenItsFlagIsOn() {
        assertEquals(View.VISIBLE, gen.personalBanner.getVisibility());
        // Drains starts made during launch, so the next call returns only the intent from the
        // banner tap.
        AppDriver.started();
        gen.personalBanner.performClick();
        // The store link is built from AD_PACKAGE_NAME.
        assertEquals(Uri.parse("market://details?id=com.example.vpn"), AppDriver.started().getData());

        // A "false" string in PERSONAL_BANNER hides the banner on a newly launched screen.
        AdCacheHolder.cache.put("PERSONAL_BANNER", "false");
        assertEquals(View.GONE, AppDriver.launch(GenActivity.class).personalBanner.getVisibility());
    }
}
