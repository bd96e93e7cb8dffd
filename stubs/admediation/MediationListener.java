// Stand-in for the Google Mobile Ads SDK (no network): a mediation listener, declaration only.
package admediation;

public interface MediationListener {
}
