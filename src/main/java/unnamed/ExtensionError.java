package unnamed;

public final class ExtensionError extends Error {

    public ExtensionError(String str, Throwable th) {
        super(str, th);
    }
}
