// Stand-in for the AndroidX core library (declaration only): the callback given committed rich content.
package editor;

import android.os.Bundle;
import wrapper.ValueWrapper;

public interface CommitContentCallback {
    boolean onCommitContent(ValueWrapper info, int flags, Bundle opts);
}
