package unnamed;

/**
 * Adds no members to MarkerBase; it only marks the implementing types.
 */
public interface ExtraMarker extends MarkerBase {
}
