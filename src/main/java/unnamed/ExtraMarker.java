package unnamed;

/**
 * Adds no members to BaseMarker; it only marks the implementing types.
 */
public interface ExtraMarker extends BaseMarker {
}
