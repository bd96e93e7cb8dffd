/*
 * Robolectric tests of ScanActivity, each built fresh and resumed through an ActivityController so
 * the test can pause and resume it. In the first test a QR code for an SSID and password is
 * decoded on its own thread. The flash and help buttons then copy the SSID and the password to the
 * clipboard, each with a confirmation message. With nothing scanned, both buttons report failure
 * and copy nothing.
 */
package com.zaldalor.showpasswords.keyviewer.wifimaster.sa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.ScanActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    private ActivityController<ScanActivity> controller;
    private ScanActivity scan;

    @Rule
    public final TestRule process = AppDriver.process();

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(ScanActivity.class).setup();
        scan = controller.get();
    }

    /**
     * Reads the first clip's text; a primary clip must exist, so call this only after a copy has
     * succeeded.
     */
    private String clip() {
        return ((ClipboardManager) scan.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Idles so the message is shown, then joins every text under the window's decor view into one
     * string for the contains checks.
     */
    private String shown() {
        AppDriver.idle(100);
        return AppDriver.texts(scan.getWindow().getDecorView()).toString();
    }

    @Test
    public void aScannedWifiCodeShowsItsSsidAndPasswordForCopying() throws Exception {
        Bitmap frame = AppDriver.frame(AppDriver.createCode("Cafe Corner", "latte-123").qrBitmap);
        assertTrue(scan.codeScanner.previewActive);
        // frames come from the camera's thread
        Thread camera = new Thread(() -> scan.codeScanner.engine.decoder.decode(frame));
        camera.start();
        camera.join();
        // The decode ran off the main thread, so the main looper is idled before the title and
        // hint are read.
        AppDriver.idle(0);
        assertEquals("Cafe Corner", scan.titleText.getText().toString());
        assertEquals("latte-123", scan.hintText.getText().toString());

        // In this screen the flash button copies the SSID and the help button copies the password.
        scan.flashButton.performClick();
        assertEquals("Cafe Corner", clip());
        assertTrue(shown().contains("SSID Copied!"));
        scan.helpButton.performClick();
        assertEquals("latte-123", clip());
        assertTrue(shown().contains("Password Copied!"));

        // Pausing drops the scanner's initialized state, and resuming makes its preview active
        // again.
        controller.pause();
        assertFalse(scan.codeScanner.initialized);
        controller.resume();
        assertTrue(scan.codeScanner.previewActive);
        scan.backButton.performClick();
        assertTrue(scan.isFinishing());
    }

    @Test
    public void nothingScannedCannotBeCopied() {
        scan.flashButton.performClick();
        assertTrue(shown().contains("Copy Failed!"));
        scan.helpButton.performClick();
        assertTrue(shown().contains("Copy Failed!"));
        // Neither failed copy put anything on the clipboard.
        assertFalse(((ClipboardManager) scan.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
    }
}
