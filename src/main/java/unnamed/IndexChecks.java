package unnamed;

public final class IndexChecks {

    public static void throwIndexOutOfBounds(String paramString, int param, Object arg, int src) {
        // Parts are joined without separators, e.g. "i", 5, "x", 3 gives "i5x3".
        throw new IndexOutOfBoundsException(new StringBuilder(paramString).append(param).append(arg).append(src).toString());
    }

    /**
     * Checks 0 <= start <= end <= size, as positions between elements of a list or array of that
     * size; otherwise throws IndexOutOfBoundsException.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        com.google.common.base.Preconditions.checkPositionIndexes(start, end, size);
    }
}
