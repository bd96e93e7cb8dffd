// Stand-in for Firebase Remote Config's ConfigCacheClient: the last fetched config, kept in memory.
package m4;

import java.util.Map;

import P2.r_2;

public class ConfigCache {
    /**
     * The last fetched parameters (unmodifiable), or null before the first fetch.
     */
    public volatile Map<String, String> config;

    /**
     * A completed task whose result is the current fetched config (null before the first fetch).
     */
    public r_2 b() {
        return r_2.forResult(config);
    }
}
