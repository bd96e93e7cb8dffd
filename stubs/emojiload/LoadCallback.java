// Stand-in for the emoji2 library (declaration only): the callback told when the emoji font fails to load.
package emojiload;

public interface LoadCallback {
    void onFailed(Throwable throwable);
}
