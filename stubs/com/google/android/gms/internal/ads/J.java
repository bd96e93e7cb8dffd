// Stand-in for Firebase Remote Config's settings holder: the minimum fetch interval in seconds.
package com.google.android.gms.internal.ads;

public class J {
    public long a;
}
