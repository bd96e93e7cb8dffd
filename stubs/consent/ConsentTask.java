// Stand-in for the UMP consent SDK (no consent server here): one consent information update.
package consent;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import params.ConsentParams;

public final class ConsentTask implements Runnable {
    public final ConsentLoader loader;
    public final Activity activity;
    public final ConsentParams params;
    public final UpdateSuccessListener successListener;
    public final UpdateFailureListener failureListener;
    public final int kind;

    public ConsentTask(ConsentLoader loader, Activity activity, ConsentParams params, UpdateSuccessListener successListener, UpdateFailureListener failureListener, int kind) {
        this.loader = loader;
        this.activity = activity;
        this.params = params;
        this.successListener = successListener;
        this.failureListener = failureListener;
        this.kind = kind;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        if (!online()) {
            main.post(() -> failureListener.onConsentInfoUpdateFailure(new FormError(2, "Network error")));
            return;
        }
        // with no consent server, the user is taken to be where no consent form is required
        loader.store.prefs.edit().putInt("consent_status", 1).commit();
        main.post(successListener::onConsentInfoUpdateSuccess);
    }

    @SuppressWarnings("deprecation")
    private boolean online() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
