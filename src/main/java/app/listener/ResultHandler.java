package app.listener;

import androidx.activity.result.ActivityResult;

/**
 * Callback base for delivering an ActivityResult to a consumer.
 */
public abstract class ResultHandler {
    public abstract void onResult(ActivityResult data);
}
