package callback;

import androidx.activity.result.ActivityResultCallback;

import consent.FormError;
import consent.UpdateFailureListener;

/**
 * Result sinks with nothing to do: 24 takes the notification permission result, 25 the consent
 * update failure, after which the splash goes on with its timer.
 */
public final class ResultContract implements ActivityResultCallback, UpdateFailureListener {
    /**
     * kind only tells the two uses apart; both handlers ignore their input.
     */
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
    }
}
