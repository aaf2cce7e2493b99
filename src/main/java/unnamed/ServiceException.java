package unnamed;

import java.io.IOException;

/**
 * The errors of the loading service itself.
 */
public final class ServiceException {
    private ServiceException() {
    }

    /** An unexpected exception thrown while loading, wrapped so it can be reported as an IOException. */
    public static class Fault extends IOException {
    }
}
