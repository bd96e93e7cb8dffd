// Stand-in for the UMP consent SDK (no consent server here): the SDK's component of one application.
package consent;

import android.content.Context;

public final class AppComponent {
    private static AppComponent instance;

    public final Context context;
    public final Object consentFactory;

    private AppComponent(Context context) {
        this.context = context;
        this.consentFactory = new ConfigFactory(context);
    }

    // one component per application; a new application (as in each test) gets a new one
    public static synchronized AppComponent get(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new AppComponent(application);
        }
        return instance;
    }
}
