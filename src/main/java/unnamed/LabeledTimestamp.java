package unnamed;

/**
 * A timestamp with a label, as made by {@link SortableTimestamp#create}.
 */
public final class LabeledTimestamp extends SortableTimestamp {
    public final String label;
    public final long timestamp;

    public LabeledTimestamp(String label, long timestamp) {
        this.label = label;
        this.timestamp = timestamp;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
