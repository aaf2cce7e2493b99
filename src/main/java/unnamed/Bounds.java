package unnamed;

/**
 * Index failures for list views.
 */
public final class Bounds {
    private Bounds() {
    }

    /**
     * Always throws: the message is the given text followed by the size, e.g.
     * "Index: 5, Size: 5".
     */
    public static void outOfBounds(String message, int size) {
        throw new IndexOutOfBoundsException(message + size);
    }
}
