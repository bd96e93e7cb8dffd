package loader;

/**
 * Marks a screen whose content is loaded off the main thread.
 */
public interface LoadCallback {
}
