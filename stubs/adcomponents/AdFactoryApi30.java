// Stand-in for the Google Mobile Ads SDK (no network): an internal part the app's ads registry holds, declaration only.
package adcomponents;

import adinternal.AdFactory;

public class AdFactoryApi30 extends AdFactory {
    public AdFactoryApi30(int kind) {
        super(kind);
    }
}
