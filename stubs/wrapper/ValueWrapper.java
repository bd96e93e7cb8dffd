// Stand-in for the AndroidX core library (declaration only): a wrapped value of some kind.
package wrapper;

public class ValueWrapper {
    public ValueWrapper(Object value, int kind) {
    }
}
