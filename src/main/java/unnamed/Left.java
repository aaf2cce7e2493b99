package unnamed;

/**
 * A callback registered with a {@link PlaybackController}; the left half of a {@link Pair2}.
 */
public interface Left {
}
