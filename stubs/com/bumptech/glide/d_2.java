// Stand-in for a library helper (declaration only): finds the emoji font configuration; none without the real library.
package com.bumptech.glide;

import android.content.Context;
import fontconfig.FontConfig;

public class d_2 {
    public static FontConfig l(Context context) {
        return null;
    }
}
