package unnamed;

import java.util.Map;

/**
 * Holds the test type that map entries are filtered with.
 */
public final class EntryFilters {
    private EntryFilters() {
    }

    /** A test on one map entry, which sees its key and value together. */
    public interface Condition {
        boolean matches(Map.Entry<?, ?> entry);
    }
}
