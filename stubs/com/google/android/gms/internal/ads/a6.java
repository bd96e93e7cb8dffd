// Stand-in for the Google Mobile Ads SDK (no network): the app-open ad.
package com.google.android.gms.internal.ads;

import adinterstitial.AdLoader;

public class a6 extends AdLoader {
    a6() {
    }
}
