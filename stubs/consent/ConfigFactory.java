// Stand-in for the UMP consent SDK (no consent server here): makes the app's single consent information.
package consent;

import android.content.Context;

public final class ConfigFactory {
    private final Context context;
    private ConsentConfig config;

    public ConfigFactory(Context context) {
        this.context = context;
    }

    public synchronized Object create() {
        if (config == null) {
            config = new ConsentConfig(new ConsentStore(context));
        }
        return config;
    }
}
