// Stand-in for the Google Mobile Ads SDK (no network): an internal part the app's ads registry holds, declaration only.
package com.google.android.gms.internal.ads;

public class Gd {
}
