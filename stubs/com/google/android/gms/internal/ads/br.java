// Stand-in for the Google Mobile Ads SDK (no network): a mediation listener, declaration only.
package com.google.android.gms.internal.ads;

import admediation.MediationListener;

public class br implements MediationListener {
    public Object x;
}
