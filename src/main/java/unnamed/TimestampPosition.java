/*
 * Immutable pair of a time and a byte position, with value equality and a readable toString.
 */
package unnamed;

public final class TimestampPosition {
    /**
     * Shared origin with both the time and the position set to zero.
     */
    public static final TimestampPosition ZERO = new TimestampPosition(0, 0);
    public final long position;
    public final long timeUs;

    /**
     * Time comes first and position second, unlike the field order.
     */
    public TimestampPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TimestampPosition.class != o.getClass()) {
            return false;
        }
        TimestampPosition other = (TimestampPosition) o;
        if (this.timeUs == other.timeUs && this.position == other.position) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Each long is cut to its low 32 bits before mixing, so values that differ only above bit
        // 31 collide: timeUs 4294967296 hashes like 0. Equal objects still get equal hashes.
        return (((int) this.timeUs) * 31) + ((int) this.position);
    }

    public String toString() {
        return "[timeUs=" + this.timeUs + ", position=" + this.position + "]";
    }
}
