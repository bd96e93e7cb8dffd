// Stand-in for the Google Mobile Ads SDK (no network): the client's flag values.
package adclient;

import com.google.android.gms.internal.ads.F7;
import java.util.HashMap;
import java.util.Map;

public final class ClientRegistry {
    public static final ClientRegistry INSTANCE = new ClientRegistry();

    public final Map<Object, Object> flags = new HashMap<>();

    private ClientRegistry() {
        flags.put(F7.La, Boolean.FALSE);
    }
}
