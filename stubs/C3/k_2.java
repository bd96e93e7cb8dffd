// Stand-in for Firebase's direct executor: runs work on the calling thread.
package C3;

import java.util.concurrent.Executor;

public enum k_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
