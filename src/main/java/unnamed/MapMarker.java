package unnamed;

/**
 * Marks a map type of the helper classes.
 */
public interface MapMarker {
}
