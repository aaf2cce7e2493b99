package unnamed;

/**
 * Holds the position an extractor asks to seek to before it reads again.
 */
public final class PositionHolder {
    public long position;
}
