// Stand-in for the UMP consent SDK (no consent server here): where the consent status is kept.
package consent;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConsentStore {
    public final SharedPreferences prefs;

    public ConsentStore(Context context) {
        // the app's default preferences, where the SDK keeps consent_status and is_pub_misconfigured
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
