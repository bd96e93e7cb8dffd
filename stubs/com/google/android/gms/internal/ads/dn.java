// Stand-in for the Google Mobile Ads SDK (no network): a mediation class, declaration only.
package com.google.android.gms.internal.ads;

public class dn {
}
