package unnamed;

/**
 * Loads the resource a {@link UriLoaderFactory.UriRequest} names, as a {@code T}.
 */
public interface UriLoader<T> {
}
