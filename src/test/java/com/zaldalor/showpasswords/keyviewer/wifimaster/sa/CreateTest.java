/*
 * Robolectric tests of the create screen. They check that empty fields are refused and that the
 * security type toggles between WPA and WEP. They also check that the QR code reads back as the
 * network's WIFI string, both in the dialog and in the PNG saved to a picked folder. decode scales
 * a code bitmap up with a white border through AppDriver.frame, then reads it with ZXing. Folder
 * is a document provider registered under the authority "files.test", so a save made through
 * DocumentsContract becomes a real file in a temporary directory the test can list.
 */
package com.zaldalor.showpasswords.keyviewer.wifimaster.sa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.CreateActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CreateTest {
    /** A document folder as a file manager serves it: new documents become files in one folder. */
    public static class Folder extends ContentProvider {
        /**
         * Static because Robolectric builds the provider instance itself; the test sets it before
         * registering the provider, and openFile resolves every document id against it.
         */
        static File dir;

        /**
         * Answers any method name the same way: the display name from extras becomes the new
         * document's id under the parent tree. For example, parent tree "Pictures" and display
         * name "a.png" give a uri whose document id is "a.png", which openFile then maps to
         * dir/a.png.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Uri parent = extras.getParcelable(DocumentsContract.EXTRA_URI);
            Bundle out = new Bundle();
            out.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(parent, extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME)));
            return out;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // parseMode turns a mode such as "w" into write, create and truncate flags, so the
            // file does not have to exist before it is opened.
            return ParcelFileDescriptor.open(new File(dir, DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Returns null, as do getType and insert, while delete and update return zero; call and
         * openFile are the only operations here that give back a usable result.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Resets click counters, the ad flag, the database instance and the startup provider before
     * each test, so state from one test cannot change what the next one sees.
     */
    @Rule
    public final TestRule process = AppDriver.process();

    /**
     * For example, a 29-pixel code becomes (29 + 16) * 4 = 180 pixels square. If no code is found,
     * decode throws and the test fails.
     */
    private static String decode(Bitmap code) throws Exception {
        Bitmap frame = AppDriver.frame(code);
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(frame.getWidth(), frame.getHeight(), pixels)))).getText();
    }

    /**
     * The SSID is checked first, so the password error only appears once the SSID has text, and no
     * dialog opens while either field is empty.
     */
    @Test
    public void emptyFieldsAreRefusedAndTheCodeHoldsTheNetwork() throws Exception {
        CreateActivity create = AppDriver.launch(CreateActivity.class);
        assertEquals("WPA", create.securityTypeText.getText().toString());
        create.createButton.performClick();
        assertEquals("cannot be empty", create.ssidInput.getError().toString());
        assertNull(create.passwordInput.getError());
        create.ssidInput.setText("Cafe");
        create.createButton.performClick();
        assertEquals("cannot be empty", create.passwordInput.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());

        // The chosen option is drawn at alpha 1 and the other is dimmed to 0.4, and
        // securityTypeText follows the choice.
        create.wepOption.performClick();
        assertEquals("WEP", create.securityType);
        assertEquals("WEP", create.securityTypeText.getText().toString());
        assertEquals(0.4f, create.wpaOption.getAlpha(), 0f);
        create.wpaOption.performClick();
        assertEquals("WPA", create.securityType);
        assertEquals(0.4f, create.wepOption.getAlpha(), 0f);
        assertEquals(1f, create.wpaOption.getAlpha(), 0f);

        create.passwordInput.setText("latte-123");
        create.createButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Bitmap shown = ((BitmapDrawable) ((ImageView) dialog.findViewById(R.id.view_qr_image)).getDrawable()).getBitmap();
        // The payload is built as WIFI:S:<ssid>;T:<type>;P:<password>;; from the fields and the
        // selected type.
        assertEquals("WIFI:S:Cafe;T:WPA;P:latte-123;;", decode(shown));

        create.backButton.performClick();
        assertTrue(create.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePickedFolderReceivesThePng() throws Exception {
        Folder.dir = Files.createTempDirectory("picked").toFile();
        // The authority must match the one in the tree uri built below; otherwise the save
        // resolves to no provider.
        Robolectric.setupContentProvider(Folder.class, "files.test");
        CreateActivity create = AppDriver.createCode("Cafe", "latte-123");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Closing the dialog leads to a folder picker started for result with request code 100.
        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult picker = shadowOf(create).getNextStartedActivityForResult();
        assertEquals("android.intent.action.OPEN_DOCUMENT_TREE", picker.intent.getAction());
        assertEquals(100, picker.requestCode);

        Intent picked = new Intent().setData(DocumentsContract.buildTreeDocumentUri("files.test", "Pictures"));
        // The result is delivered straight to the activity, and the folder is listed with no
        // looper idle in between, so the write is expected to finish inside the result callback.
        shadowOf(create).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        File[] written = Folder.dir.listFiles();
        assertEquals(1, written.length);
        assertTrue(written[0].getName().endsWith(".png"));
        assertEquals("WIFI:S:Cafe;T:WPA;P:latte-123;;", decode(BitmapFactory.decodeFile(written[0].getPath())));
    }
}
