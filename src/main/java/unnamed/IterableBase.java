package unnamed;

/**
 * Base of the iterable helper classes; it holds no state.
 */
public class IterableBase {
    public IterableBase() {
    }

    // The int argument is ignored.
    public IterableBase(int unused) {
    }
}
