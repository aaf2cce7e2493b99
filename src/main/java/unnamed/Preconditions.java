package unnamed;

/**
 * Checks on values handed out by providers.
 */
public final class Preconditions {
    private Preconditions() {}

    /** Checks on values a provider method returned. */
    public static final class Provided {
        private Provided() {}

        /** Returns {@code value}; throws NullPointerException when a provider method gave null. */
        public static <T> T check(T value) {
            if (value == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            return value;
        }
    }
}
