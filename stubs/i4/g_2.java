// Stand-in for Firebase Remote Config's settings task: kind 1 = setConfigSettings.
package i4;

import com.google.android.gms.internal.ads.J;

import java.util.concurrent.Callable;

import l4.b_2;
import m4.ConfigMetadata;

public class g_2 implements Callable<Object> {
    public final b_2 a;
    public final int b;
    public final J c;

    public g_2(b_2 remoteConfig, int kind, J settings) {
        a = remoteConfig;
        b = kind;
        c = settings;
    }

    /**
     * Stores the settings' minimum fetch interval in the metadata preferences.
     */
    @Override
    public Object call() {
        if (b != 1) {
            throw new UnsupportedOperationException("Unsupported settings task kind " + b);
        }
        a.e.g.a.edit().putLong(ConfigMetadata.MINIMUM_FETCH_INTERVAL, c.a).commit();
        return null;
    }
}
