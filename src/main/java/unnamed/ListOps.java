package unnamed;

import java.util.List;

/**
 * Helpers for lists and indexed loops.
 */
public final class ListOps {
    private ListOps() {}

    /** The index of the last element, -1 for an empty list. */
    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    /** Thrown when an int index counter has wrapped past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
