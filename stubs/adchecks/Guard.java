// Stand-in for the Google Mobile Ads SDK (no network): its argument and thread checks.
package adchecks;

import android.os.Looper;

public final class Guard {
    private Guard() {
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
