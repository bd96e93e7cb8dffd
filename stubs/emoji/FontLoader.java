// Stand-in for the emoji2 library (declaration only): the loader of the emoji font.
package emoji;

import android.content.Context;

public class FontLoader {
    public Context context;
}
