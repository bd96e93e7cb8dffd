// Stand-in for the emoji2 library (declaration only): the emoji font configuration.
package fontconfig;

public class FontConfig {
    public Object loader;
}
