/*
 * Lets a listener take rich content that a keyboard commits before the wrapped input connection
 * handles it; every other call goes straight to the wrapped target.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final InputConnectionCompat.OnCommitContentListener callback;

    public CommitContentConnection(InputConnection inputConnection, InputConnectionCompat.OnCommitContentListener callback) {
        // Passing false keeps the target fixed, so setTarget may not swap in another connection
        // later.
        super(inputConnection, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        // On platforms older than N_MR1, or when no info arrives, the listener is given null
        // instead of a wrapper.
        InputContentInfoCompat wrappedInfo = inputContentInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? InputContentInfoCompat.wrap(inputContentInfo) : null;
        if (this.callback.onCommitContent(wrappedInfo, flags, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
