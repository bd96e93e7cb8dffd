package app.listener;

import result.ResultData;

/**
 * Callback base for delivering a ResultData to a consumer.
 */
public abstract class ResultHandler {
    public abstract void onResult(ResultData data);
}
