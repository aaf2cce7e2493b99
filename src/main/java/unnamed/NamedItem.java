package unnamed;

/**
 * An item of type T that has a name.
 */
public interface NamedItem<T> {
    String getName();
}
