// Stand-in for Play services' SuccessContinuation: maps a successful task's result to the next task.
package P2;

public interface SuccessContinuation {
    r_2 then(Object result) throws Exception;
}
