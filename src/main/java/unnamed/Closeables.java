package unnamed;

import java.io.IOException;

/**
 * Closing data sources where a failure to close can only be ignored.
 */
public final class Closeables {
    private Closeables() {
    }

    /** Closes dataSource (if not null), ignoring an IOException from close. */
    public static void closeQuietly(DataSource dataSource) {
        try {
            if (dataSource != null) {
                dataSource.close();
            }
        } catch (IOException e) {
            // Ignored: the source is being given up anyway.
        }
    }
}
