package callbacks;

import adlisteners.AdShowListener;

/**
 * Listener of the foreground app-open ad (kind 19); the manager itself loads the next ad, so
 * nothing is left to do here.
 */
public final class ReloadCallback implements AdShowListener {
    public final int kind;

    public ReloadCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Empty on purpose: the manager loads the next ad itself.
     */
    @Override
    public final void onShowAdComplete() {
    }
}
