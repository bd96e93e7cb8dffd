// Stand-in for the AndroidX library (declaration only): holds a callback.
package callbacks;

public class CallbackHolder {
    public Object callback;
}
