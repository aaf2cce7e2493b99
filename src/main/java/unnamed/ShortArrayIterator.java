package unnamed;

/**
 * This {@code ShortArrayIterator} extends {@link AbstractShortIterator} to provide
 * an iterator over the elements of a {@code short} array.
 * <p>
 * The implementation of {@code nextShort()} of this class returns exactly
 * the elements of the array, in the same order.
 */
public final class ShortArrayIterator extends AbstractShortIterator {
    public final short[] values;
    public int index;

    public ShortArrayIterator(short[] values) {
        super(0);
        // The array is held, not copied, so later writes to it show through.
        this.values = values;
    }

    @Override
    public boolean hasNext() {
        return index < values.length;
    }

    @Override
    public short nextShort() {
        try {
            return values[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // The failed index++ has already run, so undoing it keeps index at values.length.
            index--;
            Exceptions.noSuchElement(e.getMessage());
            return 0;
        }
    }
}
