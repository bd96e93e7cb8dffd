// Stand-in for the code-scanner library (no camera here): told of scanner failures.
package scanner;

public interface ErrorCallback {
    void onError(Throwable error);
}
