// Stand-in for the UMP consent SDK (no consent server here): runs consent updates off the main thread.
package consent;

public final class ConsentLoader {
    public final Object executor = new TaskExecutor();
    public final ConsentStore store;

    public ConsentLoader(ConsentStore store) {
        this.store = store;
    }
}
