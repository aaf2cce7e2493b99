package unnamed;

/**
 * The context an error is handled in, handed to {@link ErrorHandler#onError} with the error.
 */
public interface ErrorContext {
}
