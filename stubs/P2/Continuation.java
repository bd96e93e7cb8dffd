// Stand-in for Play services' Task Continuation (continueWithTask form): maps a finished task to the next task.
package P2;

public interface Continuation {
    r_2 then(r_2 task) throws Exception;
}
