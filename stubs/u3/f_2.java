// Stand-in for Firebase's FirebaseApp (no Play services here): one instance per application context, holding the Remote Config component.
package u3;

import android.content.Context;

import java.util.HashMap;

import l4.i;

public class f_2 {
    private static f_2 instance;

    public final Context a;
    private final HashMap<Class<?>, Object> components = new HashMap<>();

    private f_2(Context context) {
        a = context;
        components.put(i.class, new i(context));
    }

    /**
     * Initialises once per application context; a different application context replaces the instance.
     */
    public static synchronized f_2 f(Context context) {
        Context application = context.getApplicationContext();
        if (application == null) {
            application = context;
        }
        // Another application context replaces the instance; Firebase instead keeps the existing
        // default app.
        if (instance == null || instance.a != application) {
            instance = new f_2(application);
        }
        return instance;
    }

    public static synchronized f_2 c() {
        if (instance == null) {
            throw new IllegalStateException("FirebaseApp is not initialised; call f(Context) first");
        }
        return instance;
    }

    /**
     * Returns the registered component of that type, or null.
     */
    public <T> T b(Class<T> type) {
        return type.cast(components.get(type));
    }
}
