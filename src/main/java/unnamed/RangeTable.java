package unnamed;

/**
 * Holds the key type of tables whose entries are ranges.
 */
public final class RangeTable {
    private RangeTable() {
    }

    /** The range [start, end] that a table entry covers. */
    public static final class RangeKey {
        public final long start;
        public final long end;

        public RangeKey(long start, long end) {
            this.start = start;
            this.end = end;
        }

        /** Orders keys by start, then by end, so a shorter range comes before a longer one that starts with it. */
        public static int compareKeys(RangeKey first, RangeKey second) {
            int byStart = Long.compare(first.start, second.start);
            return byStart != 0 ? byStart : Long.compare(first.end, second.end);
        }
    }
}
