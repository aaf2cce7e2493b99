package unnamed;

/**
 * Throwers without a message: fail reports a bad argument, raise a bad state. Neither returns.
 */
public final class ErrorThrower2 {
    public static void fail() {
        throw new IllegalArgumentException();
    }

    public static void raise() {
        throw new IllegalStateException();
    }
}
