package unnamed;

/**
 * Builds a primitive array of type A by appending to storage that grows on demand.
 */
public abstract class ArrayBuilderBase<A> {
    public ArrayBuilderBase(int unused) {
    }

    /** A copy of the values appended so far, exactly size() long. */
    public abstract A toArray();

    /** How many values have been appended. */
    public abstract int size();

    /** Grows the storage so that it holds at least requiredCapacity values. */
    public abstract void ensureCapacity(int requiredCapacity);

    /**
     * When bit 0 of mask is set, requiredCapacity counts as omitted and room for one more value
     * than size() is asked for; marker is unused.
     */
    public static void ensureCapacity$default(ArrayBuilderBase<?> builder, int requiredCapacity, int mask, Object marker) {
        if ((mask & 1) != 0) {
            requiredCapacity = builder.size() + 1;
        }
        builder.ensureCapacity(requiredCapacity);
    }
}
