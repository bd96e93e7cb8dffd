// Stand-in for the Google Mobile Ads SDK (no network): an internal part the app's ads registry holds, declaration only.
package adinternal;

public class Delegate {
    public Delegate(int kind) {
    }
}
