// Stand-in for Play services' task listener queue: holds listener entries until the task completes.
package P2;

import java.util.concurrent.ConcurrentLinkedQueue;

public class ListenerQueue {
    public final ConcurrentLinkedQueue<n_2> entries = new ConcurrentLinkedQueue<>();

    /**
     * Queues an entry; it runs at the next flush of a completed task.
     */
    public void j(n_2 entry) {
        entries.add(entry);
    }

    /**
     * Removes and dispatches every queued entry, so each one runs exactly once.
     */
    public void flush(r_2 task) {
        n_2 entry;
        while ((entry = entries.poll()) != null) {
            entry.dispatch(task);
        }
    }
}
