// Stand-in for the Google Mobile Ads SDK (no network): the "load on a background executor" flag, off.
package com.google.android.gms.internal.ads;

public class g8 {
    public static final g8 d = new g8();

    private g8() {
    }

    public Object s() {
        return Boolean.FALSE;
    }
}
