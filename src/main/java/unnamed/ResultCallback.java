package unnamed;

/**
 * Receives the outcome of a request; each method returns whether it handled the outcome.
 */
public interface ResultCallback {
    boolean onFailure(Exception exception);

    boolean onSuccess(Response response);
}
