package unnamed;

/**
 * Seek results: the points a seek to a time can start from.
 */
public final class SeekTable {

    /**
     * The seek point at or before a requested time and the one after it; both are the same point
     * when there is only one to offer.
     */
    public static final class SeekPointPair {
        public final TimestampPosition first;
        public final TimestampPosition second;

        public SeekPointPair(TimestampPosition first, TimestampPosition second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            SeekPointPair other = (SeekPointPair) o;
            return first.equals(other.first) && second.equals(other.second);
        }

        @Override
        public int hashCode() {
            return 31 * first.hashCode() + second.hashCode();
        }

        @Override
        public String toString() {
            return "[" + first + (first.equals(second) ? "" : ", " + second) + "]";
        }
    }
}
