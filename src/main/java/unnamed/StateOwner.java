package unnamed;

/**
 * The object that owns a pending state.
 */
public interface StateOwner {
}
