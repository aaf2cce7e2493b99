package unnamed;

/**
 * Base of the iterator helper classes; it holds no state.
 */
public class IteratorUtilsBase {
    public IteratorUtilsBase() {
    }

    // The int argument is ignored.
    public IteratorUtilsBase(int unused) {
    }
}
