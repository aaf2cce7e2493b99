package unnamed;

/**
 * A processing step applied to video frames before they are shown.
 */
public interface Effect {
}
