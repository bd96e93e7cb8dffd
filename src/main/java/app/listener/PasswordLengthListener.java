/*
 * Keeps GenActivity's passwordLength and its label in step with a seek bar.
 */
package app.listener;

import android.widget.SeekBar;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.GenActivity;

public final class PasswordLengthListener implements SeekBar.OnSeekBarChangeListener {
    public final GenActivity activity;

    public PasswordLengthListener(GenActivity genActivity) {
        this.activity = genActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        GenActivity activity = this.activity;
        // progress 0 stands for a length of 4
        activity.passwordLength = progress + 4;
        activity.lengthText.setText("Password Length (" + activity.passwordLength + ")");
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
