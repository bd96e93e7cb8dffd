// Stand-in for Firebase Remote Config's activate step: the fetched config becomes the active one.
package l4;

import java.util.Map;

import P2.SuccessContinuation;
import P2.r_2;

public class a_2 implements SuccessContinuation {
    public final b_2 a;

    public a_2(b_2 remoteConfig) {
        a = remoteConfig;
    }

    /**
     * Resolves to whether the active parameters changed; false if nothing was fetched.
     */
    @Override
    public r_2 then(Object ignored) {
        Map<String, String> fetched = a.e.e.config;
        if (fetched == null) {
            return r_2.forResult(false);
        }
        boolean changed;
        synchronized (a) {
            changed = !fetched.equals(a.active);
            a.active = fetched;
        }
        return r_2.forResult(changed);
    }
}
