// Stand-in for a tasks library (declaration only): completes a pending task.
package tasks;

public interface TaskCompletion {
    void setResult(Object result);
}
