// Stand-in for Firebase Remote Config's fetch continuation: fetches from the console unless throttled.
package E3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import P2.Continuation;
import P2.r_2;

import m4.ConfigMetadata;
import m4.RemoteConfigServer;
import m4.f_2;

public class a_2 implements Continuation {
    public final f_2 a;
    public final long b;
    public final HashMap<String, String> c;

    public a_2(f_2 handler, long minimumFetchIntervalSeconds, HashMap<String, String> headers) {
        a = handler;
        b = minimumFetchIntervalSeconds;
        c = headers;
    }

    /**
     * Resolves to the fetched config: the cached one if fetched less than the minimum interval ago,
     * otherwise a fresh copy of the console parameters, which is cached with the fetch time.
     */
    @Override
    public r_2 then(r_2 cached) {
        if (!cached.isSuccessful()) {
            return cached;
        }
        synchronized (a) {
            long now = System.currentTimeMillis();
            boolean fetchedBefore = cached.getResult() != null && a.g.a.contains(ConfigMetadata.LAST_FETCH_TIME);
            if (fetchedBefore && now - a.g.a.getLong(ConfigMetadata.LAST_FETCH_TIME, 0L) < TimeUnit.SECONDS.toMillis(b)) {
                return cached;
            }
            Map<String, String> fetched = Collections.unmodifiableMap(new HashMap<>(RemoteConfigServer.parameters));
            a.e.config = fetched;
            a.g.a.edit().putLong(ConfigMetadata.LAST_FETCH_TIME, now).commit();
            return r_2.forResult(fetched);
        }
    }
}
