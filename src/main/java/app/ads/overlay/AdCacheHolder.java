/*
 * Shares one static untyped map; the app-open manager reads its "APP_OPEN" switch from here.
 */
package app.ads.overlay;

import java.util.HashMap;

public abstract class AdCacheHolder {
    public static final HashMap cache = new HashMap();
}
