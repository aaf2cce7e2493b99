/*
 * An unchecked exception whose four constructors pass message and cause straight to
 * RuntimeException, so callers need not declare it.
 */
package unnamed;

public final class RuntimeFailureException extends RuntimeException {

    public RuntimeFailureException() {
    }

    public RuntimeFailureException(String message) {
        super(message);
    }

    public RuntimeFailureException(String message, Throwable cause) {
        super(message, cause);
    }

    public RuntimeFailureException(Throwable cause) {
        super(cause);
    }
}
