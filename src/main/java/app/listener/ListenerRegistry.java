package app.listener;

import com.zaldalor.showpasswords.keyviewer.wifimaster.sa.Activities.MainActivity;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds a target with a copy-on-write listener list, so listeners can be added while the list is
 * iterated.
 */
public final class ListenerRegistry extends OnBackPressedCallback {
    public final CopyOnWriteArrayList listeners;
    public Object target;
    public Function0 callback;
    // 0 when the target is a MainActivity, 1 when it is a FragmentManager
    public int mode;
    public boolean enabled;

    /**
     * A MainActivity target starts enabled; a FragmentManager target starts disabled.
     */
    public ListenerRegistry(MainActivity ctx) {
        this(true);
        mode = 0;
        target = ctx;
    }

    public ListenerRegistry(FragmentManager ctx) {
        this(false);
        mode = 1;
        target = ctx;
    }

    public ListenerRegistry(boolean z) {
        super(z);
        enabled = z;
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * Back on the main screen asks before leaving, through the exit dialog built in onCreate.
     */
    @Override
    public final void handleOnBackPressed() {
        if (mode == 0) {
            ((MainActivity) target).exitDialog.show();
        }
    }
}
