// Stand-in for Firebase Remote Config's metadata client: settings and last fetch time in SharedPreferences.
package m4;

import android.content.SharedPreferences;

public class ConfigMetadata {
    public static final String MINIMUM_FETCH_INTERVAL = "minimum_fetch_interval_in_seconds";
    public static final String LAST_FETCH_TIME = "last_fetch_time_in_millis";

    public final SharedPreferences a;

    public ConfigMetadata(SharedPreferences preferences) {
        a = preferences;
    }
}
