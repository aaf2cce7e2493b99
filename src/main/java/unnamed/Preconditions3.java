package unnamed;

public final class Preconditions3 {
    /** Never returns normally: throws an IndexOutOfBoundsException with the given message. */
    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
