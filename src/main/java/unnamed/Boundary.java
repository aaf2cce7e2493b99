package unnamed;

/**
 * The edge that a {@link TimeSpan} belongs to.
 */
public interface Boundary {
}
