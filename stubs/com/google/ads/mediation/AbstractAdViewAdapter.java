// Stand-in for the Google Mobile Ads SDK (no network): a mediation adapter, declaration only.
package com.google.ads.mediation;

public class AbstractAdViewAdapter {
}
