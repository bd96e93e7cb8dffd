// Stand-in for the Google Mobile Ads SDK (no network): the feature flags.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class F7 {
    // The key of the "load on a background executor" flag.
    public static final Object La = new Object();

    // The stand-in's flags are fixed, so there is nothing to set up.
    public static void a(Context context) {
    }
}
