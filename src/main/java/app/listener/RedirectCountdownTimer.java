/*
 * Counts down inside a dialog, showing the whole seconds left in a text view, then swaps the text
 * for an image that closes the dialog and opens the stored intent. Ticks come every 1000 ms, and
 * the image becomes clickable only once the countdown ends.
 */
package app.listener;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.MainActivity;

public final class RedirectCountdownTimer extends CountDownTimer {
    public final MainActivity activity;
    public final ImageView imageView;

    public final Intent intent;

    public final Dialog dialog;
    public final TextView textView;

    public RedirectCountdownTimer(MainActivity mainActivity, long millisInFuture, TextView textView, ImageView imageView, Dialog dialog, Intent originalIntent) {
        super(millisInFuture, 1000L);
        this.activity = mainActivity;
        this.textView = textView;
        this.imageView = imageView;
        this.dialog = dialog;
        this.intent = originalIntent;
    }

    @Override
    public final void onFinish() {
        this.textView.setVisibility(View.INVISIBLE);
        ImageView imageView = this.imageView;
        imageView.setVisibility(View.VISIBLE);
        // DismissAndOpenListener reads the activity back from this timer to start the intent.
        imageView.setOnClickListener(new DismissAndOpenListener(this, this.dialog, this.intent));
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms left shows 4.
        this.textView.setText("" + (int) (millisUntilFinished / 1000L));
    }
}
