// Stand-in for the Google Mobile Ads SDK (no network): an app-open ad load run on the background executor.
package adinternal;

import adload.LoadCallback;
import ads.AdRequest;
import android.content.Context;
import com.google.android.gms.internal.ads.l6;

public final class LoadAdTask implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final AdRequest request;
    private final LoadCallback callback;

    // The stand-in has one kind of app-open ad, so format and flag change nothing.
    public LoadAdTask(Context context, String adUnitId, AdRequest request, LoadCallback callback, int format, boolean flag) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new l6(context, adUnitId, request.params, 3, callback).a();
    }
}
