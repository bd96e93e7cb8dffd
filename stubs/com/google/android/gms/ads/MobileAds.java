// Stand-in for the Google Mobile Ads SDK (no network): its start-up.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static boolean initialized;

    public interface InitListener {
        void initialize();
    }

    private MobileAds() {
    }

    public static void a(Context context, InitListener listener) {
        // Calls back at once; the SDK calls back asynchronously.
        initialized = true;
        listener.initialize();
    }
}
