package unnamed;

/**
 * Finds, per exception class, the function that makes a copy of an exception of that class with
 * the original as its cause.
 */
public abstract class ExceptionCtorCache {
    /** The int argument only selects this constructor. */
    public ExceptionCtorCache(int i) {
    }

    /**
     * The copying function for {@code cls}; it returns null for an exception it cannot copy.
     */
    public abstract Block<Throwable, Throwable> constructorFor(Class<? extends Throwable> cls);
}
