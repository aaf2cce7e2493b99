package unnamed;

import kotlin.collections.ShortIterator;

/**
 * Base of iterators over {@code short} values: subclasses supply {@code hasNext} and
 * {@code nextShort}; {@code next} boxes what {@code nextShort} returns.
 */
public abstract class AbstractShortIterator extends ShortIterator {
    public AbstractShortIterator(int _unused) {
    }
}
