package unnamed;

/**
 * A block that returns its argument unchanged.
 */
public final class IdentityBlock<T> implements Block<T, T> {
    @Override
    public T invoke(T value) {
        return value;
    }

    public IdentityBlock(int i) {}
}
