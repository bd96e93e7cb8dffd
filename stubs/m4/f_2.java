// Stand-in for Firebase Remote Config's ConfigFetchHandler: the pieces a fetch needs.
package m4;

import java.util.HashMap;
import java.util.concurrent.Executor;

public class f_2 {
    /**
     * Default minimum fetch interval in seconds (12 hours).
     */
    public static final long i = 43200L;

    public final Executor c;
    public final ConfigCache e;
    public final ConfigMetadata g;
    /**
     * Custom request headers; the fake console ignores them.
     */
    public final HashMap<String, String> h = new HashMap<>();

    public f_2(Executor executor, ConfigCache cache, ConfigMetadata metadata) {
        c = executor;
        e = cache;
        g = metadata;
    }
}
