package adlisteners;

/**
 * Told when an app-open ad attempt is over, shown or not.
 */
public interface AdShowListener {
    /**
     * No result is passed, so the listener cannot tell whether an ad was shown.
     */
    void onShowAdComplete();
}
