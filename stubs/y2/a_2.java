// Stand-in for Play services' Tasks helper (Tasks.call only).
package y2;

import P2.r_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class a_2 {
    private a_2() {
    }

    /**
     * Runs callable on executor; the returned task completes with its result or exception.
     */
    public static r_2 e(Executor executor, Callable<?> callable) {
        r_2 task = new r_2();
        // Rejection fails the task; Tasks.call would throw.
        try {
            executor.execute(() -> {
                try {
                    task.setResult(callable.call());
                } catch (Exception e) {
                    task.setException(e);
                }
            });
        } catch (RuntimeException e) {
            task.setException(e);
        }
        return task;
    }
}
