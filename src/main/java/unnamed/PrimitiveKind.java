package unnamed;

/**
 * The kinds of primitive serial forms.
 */
public abstract class PrimitiveKind {
    public PrimitiveKind() {
    }

    /** A value written as a string. */
    public static final class StringKind extends PrimitiveKind {
        public static final StringKind INSTANCE = new StringKind();

        private StringKind() {
        }

        @Override
        public String toString() {
            return "STRING";
        }
    }
}
