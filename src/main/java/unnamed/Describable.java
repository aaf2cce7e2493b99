package unnamed;

/**
 * A value that describes itself through {@link Object#toString()}.
 */
public interface Describable {
}
