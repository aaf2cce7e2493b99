package unnamed;

/**
 * Checks on closed int ranges.
 */
public final class RangeChecks {
    private RangeChecks() {
    }

    public static final class Default {
        private Default() {
        }

        /** Returns whether value lies in [start, end], both ends included. */
        public static boolean check(int start, int end, int value) {
            return value >= start && value <= end;
        }
    }
}
