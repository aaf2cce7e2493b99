package unnamed;

public abstract class SortableTimestamp implements Comparable<SortableTimestamp> {

    public SortableTimestamp() {
    }

    public static SortableTimestamp create(String label, long timestamp) {
        return new LabeledTimestamp(label, timestamp);
    }

    public abstract String getLabel();

    public abstract long getTimestamp();

    // Never returns 0: equal timestamps order this one after the other.
    @Override
    public int compareTo(SortableTimestamp other) {
        // Only timestamps are compared and labels never affect order. With equal timestamps,
        // a.compareTo(b) and b.compareTo(a) both return 1.
        if ((this.getTimestamp() < other.getTimestamp())) {
            return (- 1);
        }
        return 1;
    }

    public SortableTimestamp(int i) {
    }
}
