/*
 * Click handler for the scan screen, with one instance per button. Kind 0 goes back, kind 1 copies
 * titleText and reports an SSID copy, and any other kind copies hintText and reports a password
 * copy. Copying places the text on the system clipboard as plain text and confirms with a
 * snackbar. An empty field copies nothing and shows a failure snackbar instead.
 */
package app.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.ScanActivity;

public final class ScanCopyListener implements View.OnClickListener {
    public final int kind;
    public final ScanActivity activity;

    public ScanCopyListener(ScanActivity scanActivity, int kind) {
        this.kind = kind;
        this.activity = scanActivity;
    }

    @Override
    public final void onClick(View view) {
        ScanActivity scanActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Routes through the back dispatcher so any registered back callbacks run instead
                // of the activity finishing directly.
                scanActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                if (scanActivity.titleText.getText().toString().isEmpty()) {
                    scanActivity.showSnackbar("Copy Failed!");
                    return;
                }
                ((ClipboardManager) scanActivity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Password", scanActivity.titleText.getText().toString()));
                scanActivity.showSnackbar("SSID Copied!");
                return;
            default:
                if (scanActivity.hintText.getText().toString().isEmpty()) {
                    scanActivity.showSnackbar("Copy Failed!");
                    return;
                }
                ((ClipboardManager) scanActivity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Password", scanActivity.hintText.getText().toString()));
                scanActivity.showSnackbar("Password Copied!");
                return;
        }
    }
}
