package unnamed;

/**
 * Unchecked, so throwing it needs no throws clause at call sites.
 */
public final class RuntimeFailureException extends RuntimeException {

    public RuntimeFailureException() {
    }

    public RuntimeFailureException(String str) {
        super(str);
    }

    public RuntimeFailureException(String str, Throwable th) {
        super(str, th);
    }

    public RuntimeFailureException(Throwable th) {
        super(th);
    }
}
