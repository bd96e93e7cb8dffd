// Stand-in for Firebase's RemoteConfigComponent: creates the default FirebaseRemoteConfig once per app.
package l4;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class i {
    /**
     * Shared background pool; idle threads end after a minute and never keep the JVM alive.
     */
    private static final Executor BACKGROUND = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private b_2 defaultConfig;

    public i(Context context) {
        this.context = context;
    }

    public synchronized b_2 a() {
        if (defaultConfig == null) {
            defaultConfig = new b_2(context, BACKGROUND);
        }
        return defaultConfig;
    }
}
