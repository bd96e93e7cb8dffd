package app.resolver;

/**
 * Callback carried by a ResolverBundle.
 */
public interface ResolverCallback {
}
