/*
 * Click handler for the image that RedirectCountdownTimer reveals: it closes the dialog, then
 * starts the intent from the timer's activity.
 */
package app.listener;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class DismissAndOpenListener implements View.OnClickListener {
    public final RedirectCountdownTimer timer;

    public final Dialog dialog;

    public final Intent intent;

    public DismissAndOpenListener(RedirectCountdownTimer timer, Dialog dialog, Intent intent) {
        this.timer = timer;
        this.dialog = dialog;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        RedirectCountdownTimer timer = this.timer;
        // The dialog is dismissed before navigation starts.
        this.dialog.dismiss();
        timer.activity.startActivity(this.intent);
    }
}
