package unnamed;

/**
 * The outcome of a computation: either its value or, wrapped by {@link #createFailure}, the
 * failure it threw. The raw form is the value itself or a {@link Failure}; boxing puts the raw
 * form in an Outcome object.
 */
public final class Outcome<T> {
    public final Object value;

    private Outcome(Object value) {
        this.value = value;
    }

    /** The raw outcome of a successful computation: the value itself. */
    public static Object constructor_impl(Object value) {
        return value;
    }

    public static Outcome box_impl(Object value) {
        return new Outcome(value);
    }

    public Object unbox_impl() {
        return value;
    }

    /** The raw outcome of a failed computation. */
    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }

    /** A failed outcome's raw form. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ")";
        }
    }
}
