// Stand-in for the emoji2 library (declaration only): the loader of the emoji font's metadata from a font provider.
package fontconfig;

import java.util.concurrent.Executor;

public class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;

    @Override
    public void load(ExecutorLoadCallback callback) {
    }
}
