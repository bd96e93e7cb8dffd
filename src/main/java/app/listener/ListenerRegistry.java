package app.listener;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.MainActivity;

import h0.D_2;

import o5.f_2;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds a target with a copy-on-write listener list, so listeners can be added while the list is
 * iterated.
 */
public final class ListenerRegistry {
    public final CopyOnWriteArrayList listeners;
    public Object target;
    public f_2 callback;
    // 0 when the target is a MainActivity, 1 when it is a D_2
    public int mode;
    public boolean enabled;

    /**
     * A MainActivity target starts enabled; a D_2 target starts disabled.
     */
    public ListenerRegistry(MainActivity ctx) {
        this(true);
        mode = 0;
        target = ctx;
    }

    public ListenerRegistry(D_2 ctx) {
        this(false);
        mode = 1;
        target = ctx;
    }

    public ListenerRegistry(boolean z) {
        enabled = z;
        this.listeners = new CopyOnWriteArrayList();
    }
}
