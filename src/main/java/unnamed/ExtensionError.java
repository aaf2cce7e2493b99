/*
 * An Error subclass that carries a message and a cause.
 */
package unnamed;

public final class ExtensionError extends Error {

    public ExtensionError(String message, Throwable cause) {
        super(message, cause);
    }
}
