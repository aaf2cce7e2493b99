package unnamed;

/**
 * Tells the current time in milliseconds.
 */
public interface MillisTimeSource {
    long now();
}
