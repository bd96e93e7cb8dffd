// Stand-in for the AndroidX core library (declaration only): its shared view map.
package O;

import java.util.WeakHashMap;

public class P_2 {
    public static final WeakHashMap<Object, Object> a = new WeakHashMap<>();
}
