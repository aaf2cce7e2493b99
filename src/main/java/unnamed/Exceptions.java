package unnamed;

import java.util.NoSuchElementException;

public final class Exceptions {
    private Exceptions() {
    }

    /**
     * Throws a NoSuchElementException carrying the given message.
     */
    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /** Throws a NoSuchElementException without a message: the iterator has no more elements. */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
