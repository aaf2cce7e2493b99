package unnamed;

public final class LimitedDispatchers {
    /** Throws IllegalArgumentException unless parallelism is at least 1. */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** {@code dispatcher} shown under {@code name}, or {@code dispatcher} itself when name is null. */
    public static Dispatcher namedOrThis(Dispatcher dispatcher, String name) {
        return name != null ? new NamedDispatcher(dispatcher, name) : dispatcher;
    }
}
