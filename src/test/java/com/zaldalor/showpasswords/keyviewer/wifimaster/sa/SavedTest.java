/*
 * Robolectric tests of SavedActivity. Networks written straight into the Room table appear in the
 * list as name then password. An empty table brings up a dialog whose positive button closes it
 * and finishes the activity.
 */
package com.zaldalor.showpasswords.keyviewer.wifimaster.sa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.room.EntityInsertionAdapter;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.SavedActivity;
import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.RoomDb.RoomDatabase;

import java.util.Arrays;

import model.WifiEntry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SavedTest {
    @Rule
    public final TestRule process = AppDriver.process();

    /**
     * Launches the screen and waits until its progress bar is hidden, the sign that loading has
     * ended, then idles so the list is laid out before any text is read.
     */
    private static SavedActivity loaded() {
        SavedActivity saved = AppDriver.launch(SavedActivity.class);
        AppDriver.waitFor(() -> saved.progressBar.getVisibility() == View.GONE);
        AppDriver.idle(100);
        return saved;
    }

    @Test
    public void savedNetworksAreListedWithTheirPasswords() {
        // The DAO's insertion adapter writes the rows before the activity exists, so the screen
        // reads them on its first load.
        EntityInsertionAdapter insert = (EntityInsertionAdapter) RoomDatabase.getInstance(RuntimeEnvironment.getApplication()).getWifiDao().insertAdapter;
        insert.insert(new WifiEntry("Home", "secret-1"));
        insert.insert(new WifiEntry("Office", "secret-2"));
        SavedActivity saved = loaded();
        // Each row gives two texts, SSID then password, in insertion order.
        assertEquals(Arrays.asList("Home", "secret-1", "Office", "secret-2"), AppDriver.texts(saved.recyclerView));
        saved.backButton.performClick();
        assertTrue(saved.isFinishing());
    }

    @Test
    public void anEmptyTableShowsADialogWhoseButtonLeaves() {
        SavedActivity saved = loaded();
        // No rows were inserted in this test, so the latest dialog is the one shown for the empty
        // table.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, saved.recyclerView.getChildCount());
        dialog.findViewById(R.id.btnPositive).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(saved.isFinishing());
    }
}
