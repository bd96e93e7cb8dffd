// Stand-in for the Google Mobile Ads SDK (no network): the listener told about banner loads.
package adapi;

public abstract class AdEventListener {
    public void swapContent() {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
