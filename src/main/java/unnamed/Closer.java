package unnamed;

/**
 * Closes an {@link AutoCloseable}, letting whatever close throws reach the caller unchanged, checked
 * exceptions included, without declaring them.
 */
public final class Closer {
    public static void close(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw Closer.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <E extends Throwable> E rethrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
