package unnamed;

/**
 * Defines a contract for handling errors together with an ErrorContext.
 *
 * Callers can process or report errors in the provided context.
 */
@NonnullByDefault
public interface ErrorHandler {
    /**
     * Both arguments are non-null under the package default annotation.
     */
    void onError(Throwable t, ErrorContext ctx);
}
