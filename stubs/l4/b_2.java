// Stand-in for Firebase's FirebaseRemoteConfig: holds the active parameters and the fetch machinery.
package l4;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import m4.ConfigCache;
import m4.ConfigMetadata;

public class b_2 {
    public final Executor b;
    public final m4.f_2 e;
    /**
     * Active parameters (unmodifiable); empty until an activation ran. Replaced under a lock on this.
     */
    public volatile Map<String, String> active = Collections.emptyMap();

    public b_2(Context context, Executor executor) {
        b = executor;
        ConfigMetadata metadata = new ConfigMetadata(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
        e = new m4.f_2(executor, new ConfigCache(), metadata);
    }

    /**
     * Returns a copy of the active parameters.
     */
    public Map<String, String> getAll() {
        // Firebase's getAll also returns in-app defaults; none exist here.
        return new HashMap<>(active);
    }
}
