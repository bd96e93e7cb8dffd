// Stand-in for Play services' main-thread executor: posts work to the main Looper.
package D1;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class q_2 implements Executor {
    /**
     * Looks the main Looper up on every call, so a test runner that replaces it is followed.
     */
    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
