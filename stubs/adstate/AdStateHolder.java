// Stand-in for the Google Mobile Ads SDK (no network): an internal part the app's ads registry holds, declaration only.
package adstate;

public class AdStateHolder {
    public Object state;
    public boolean active;
    public Object source;
    public Object target;
    public Object result;
}
