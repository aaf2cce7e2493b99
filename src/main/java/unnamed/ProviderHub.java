package unnamed;

/**
 * Checks shared by the providers.
 */
public final class ProviderHub {
    private ProviderHub() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A provider may not hand out null: throws NullPointerException when value is null.
         */
        public static void verify(Object value) {
            if (value == null) {
                throw new NullPointerException("instance cannot be null");
            }
        }
    }
}
