// Stand-in for the emoji2 library (declaration only): a font load callback bound to an executor.
package fontconfig;

import emojiload.LoadCallback;
import java.util.concurrent.ThreadPoolExecutor;

public class ExecutorLoadCallback {
    public ExecutorLoadCallback(LoadCallback callback, ThreadPoolExecutor executor) {
    }
}
