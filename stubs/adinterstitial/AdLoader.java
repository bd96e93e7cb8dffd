// Stand-in for the Google Mobile Ads SDK (no network): the interstitial ad.
package adinterstitial;

import adapi.ContentCallback;
import adapi.LoadError;
import adload.LoadCallback;
import ads.AdRequest;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class AdLoader {
    private ContentCallback contentCallback;

    protected AdLoader() {
    }

    // Answers on the main thread: a blank ad when the device reports an active network, otherwise
    // a network error.
    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        boolean connected = hasActiveNetwork(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (connected) {
                callback.onAdLoaded(new AdLoader());
            } else {
                callback.onAdFailedToLoad(new LoadError(2, "Network error"));
            }
        });
    }

    public void setContentCallback(ContentCallback contentCallback) {
        this.contentCallback = contentCallback;
    }

    // The blank ad opens and closes at once.
    public void show(Activity activity) {
        ContentCallback callback = contentCallback;
        // The real interstitial still shows without a content callback; this one then does
        // nothing.
        if (callback == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(callback::onAdOpened);
        handler.post(callback::onAdClosed);
    }

    // Without the permission to ask, the device is taken to be connected.
    @SuppressWarnings("deprecation")
    private static boolean hasActiveNetwork(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return false;
            }
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (SecurityException e) {
            return true;
        }
    }
}
