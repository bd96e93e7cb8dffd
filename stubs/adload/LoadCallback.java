// Stand-in for the Google Mobile Ads SDK (no network): the callback told how a full-screen ad load ended.
package adload;

import adapi.LoadError;

public abstract class LoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadError error);
}
