// Stand-in for the AndroidX library (declaration only): a callback given an event with two ints and a bundle.
package callbacks;

import android.os.Bundle;

public interface EventCallback {
    void onEvent(int first, int second, Bundle extras);
}
