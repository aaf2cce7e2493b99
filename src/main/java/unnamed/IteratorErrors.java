package unnamed;

import java.util.NoSuchElementException;

/**
 * The errors iterators throw.
 */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    /** Always throws NoSuchElementException: the iterator has no more elements. */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
