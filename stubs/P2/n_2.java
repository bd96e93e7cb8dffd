// Stand-in for Play services' completion-listener queue entry: runs the listener on its executor.
package P2;

import java.util.concurrent.Executor;

public class n_2 {
    public final Executor a;
    public final OnCompleteListener b;

    public n_2(Executor executor, OnCompleteListener listener) {
        a = executor;
        b = listener;
    }

    public void dispatch(r_2 task) {
        a.execute(() -> b.onComplete(task));
    }
}
