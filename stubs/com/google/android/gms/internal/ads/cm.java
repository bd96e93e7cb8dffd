// Stand-in for the Google Mobile Ads SDK (no network): a mediation adapter, declaration only.
package com.google.android.gms.internal.ads;

import adapi.LoadError;
import adinterstitial.AdLoader;

public class cm {
    public void X3(AdLoader ad, String a, String b) {
    }

    public static String b4(LoadError e) {
        return null;
    }

    public void c4(String a, String b) {
    }
}
