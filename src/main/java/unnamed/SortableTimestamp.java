/*
 * An abstract labeled timestamp ordered by its timestamp alone; create builds a LabeledTimestamp
 * from both values.
 */
package unnamed;

public abstract class SortableTimestamp implements Comparable<SortableTimestamp> {

    public SortableTimestamp() {
    }

    public static SortableTimestamp create(String label, long timestamp) {
        return new LabeledTimestamp(label, timestamp);
    }

    public abstract String getLabel();

    public abstract long getTimestamp();

    // Equal timestamps compare as 0.
    @Override
    public int compareTo(SortableTimestamp other) {
        // Only timestamps are compared and labels never affect order.
        if (this.getTimestamp() < other.getTimestamp()) {
            return -1;
        }
        // For example, 5 against 9 returns -1 above, while 9 against 5 reaches here and gives 1.
        return this.getTimestamp() == other.getTimestamp() ? 0 : 1;
    }

    public SortableTimestamp(int i) {
    }
}
