package unnamed;

/**
 * Marks a read-only iterable or collection view made by the helper classes.
 */
public interface IterableMarker {
}
