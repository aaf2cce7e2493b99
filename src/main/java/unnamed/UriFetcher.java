package unnamed;

import android.net.Uri;

/**
 * Holds the callback type that fetches the bytes a Uri names.
 */
public final class UriFetcher {
    private UriFetcher() {
    }

    /**
     * Returns the bytes for key.
     */
    public interface Fetcher {
        byte[] fetch(Uri key);
    }
}
