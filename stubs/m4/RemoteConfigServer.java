// Stand-in for the Firebase console: the parameters a fetch returns (empty unless a test fills it).
package m4;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RemoteConfigServer {
    public static final Map<String, String> parameters = new ConcurrentHashMap<>();

    private RemoteConfigServer() {
    }
}
