// Stand-in for the emoji2 library (declaration only): the loader of the emoji font's metadata.
package fontconfig;

public interface MetadataLoader {
    void load(ExecutorLoadCallback callback);
}
