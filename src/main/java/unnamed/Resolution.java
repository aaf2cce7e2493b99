package unnamed;

/**
 * A size in pixels.
 */
public final class Resolution {
}
