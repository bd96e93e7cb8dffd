// Stand-in for the UMP consent SDK (no consent server here): the consent information.
package consent;

public final class ConsentConfig {
    public final Object lock = new Object();
    public boolean requested;
    public final ConsentStore store;
    public final ConsentLoader loader;

    public ConsentConfig(ConsentStore store) {
        this.store = store;
        this.loader = new ConsentLoader(store);
    }

    // ads may be requested when the publisher is misconfigured, or once consent was requested
    // in this process and the stored status is 1 (not required) or 3 (obtained)
    public boolean canRequestAds() {
        if (store.prefs.getBoolean("is_pub_misconfigured", false)) {
            return true;
        }
        int status;
        synchronized (lock) {
            status = requested ? store.prefs.getInt("consent_status", 0) : 0;
        }
        return status == 1 || status == 3;
    }
}
