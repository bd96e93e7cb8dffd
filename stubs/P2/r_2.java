// Stand-in for Play services' Task implementation: a result or exception plus queued listeners.
package P2;

import java.util.concurrent.Executor;

public class r_2 {
    /**
     * Listeners waiting for completion; flushed by q() and on completion.
     */
    public final ListenerQueue b = new ListenerQueue();
    private boolean complete;
    private Object result;
    private Exception exception;

    public static r_2 forResult(Object result) {
        r_2 task = new r_2();
        task.setResult(result);
        return task;
    }

    public static r_2 forException(Exception exception) {
        r_2 task = new r_2();
        task.setException(exception);
        return task;
    }

    /**
     * Completes the task successfully; ignored if it is already complete.
     */
    public void setResult(Object value) {
        // A second completion is ignored in this stub, unlike Play services, where setResult on a
        // finished Task throws IllegalStateException.
        synchronized (this) {
            if (complete) {
                return;
            }
            result = value;
            complete = true;
        }
        q();
    }

    /**
     * Completes the task as failed; ignored if it is already complete.
     */
    public void setException(Exception failure) {
        // As with setResult, a second completion is dropped here, whereas Play services throws.
        synchronized (this) {
            if (complete) {
                return;
            }
            exception = failure;
            complete = true;
        }
        q();
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Returns the result; throws if the task is not complete or failed.
     */
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException("Task failed", exception);
        }
        return result;
    }

    /**
     * Returns the failure, or null if the task succeeded or is not complete.
     */
    public synchronized Exception getException() {
        return exception;
    }

    /**
     * Runs every queued listener if the task is complete.
     */
    public void q() {
        if (isComplete()) {
            b.flush(this);
        }
    }

    /**
     * continueWithTask: runs the continuation on the executor once this task completes.
     */
    public r_2 f(Executor executor, Continuation continuation) {
        r_2 next = new r_2();
        whenComplete(executor, next, () -> next.follow(continuation.then(this)));
        return next;
    }

    /**
     * onSuccessTask: runs the continuation on the executor if this task succeeds,
     * otherwise the returned task fails with the same exception.
     */
    public r_2 k(Executor executor, SuccessContinuation continuation) {
        r_2 next = new r_2();
        whenComplete(executor, next, () -> {
            if (isSuccessful()) {
                next.follow(continuation.then(getResult()));
            } else {
                next.setException(getException());
            }
        });
        return next;
    }

    private interface Step {
        void run() throws Exception;
    }

    /**
     * Queues step to run on executor after completion; any exception fails next.
     */
    private void whenComplete(Executor executor, r_2 next, Step step) {
        b.j(new n_2(Runnable::run, task -> {
            try {
                executor.execute(() -> {
                    try {
                        step.run();
                    } catch (Exception e) {
                        next.setException(e);
                    }
                });
            } catch (RuntimeException e) {
                next.setException(e);
            }
        }));
        q();
    }

    /**
     * Completes this task with the outcome of other once that finishes.
     */
    private void follow(r_2 other) {
        if (other == null) {
            setException(new NullPointerException("Continuation returned null"));
            return;
        }
        other.b.j(new n_2(Runnable::run, task -> {
            if (task.isSuccessful()) {
                setResult(task.getResult());
            } else {
                setException(task.getException());
            }
        }));
        other.q();
    }
}
