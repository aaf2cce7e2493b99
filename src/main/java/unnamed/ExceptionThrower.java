/*
 * Always throws a MessageException whose message joins all six arguments in order, with null shown
 * as "null".
 */
package unnamed;

public final class ExceptionThrower {
    public static void throwWithMessage(String message, Object st, Object second, Object third, Object fourth, Object id) {
        throw new MessageException(message + st + second + third + fourth + id);
    }
}
