package unnamed;

/**
 * Converts between base units (microseconds) and counts at a rate of {@code factor} per second.
 */
public final class TimeScale {
    private TimeScale() {}

    /** Microseconds to a count at {@code factor} per second, rounded down: (1000000, 48000) gives 48000. */
    public static long fromBase(long baseUnits, int factor) {
        return BitsHelper.scaleLong(baseUnits, factor, 1000000L);
    }

    /** A count at {@code factor} per second to microseconds, rounded down: (24000, 48000) gives 500000. */
    public static long toBase(long count, int factor) {
        return BitsHelper.scaleLong(count, 1000000L, factor);
    }
}
