/*
 * Creates a loader for a request that wraps a single Uri.
 */
package unnamed;

import android.net.Uri;

public interface UriLoaderFactory {

    UriLoader<?> createLoader(UriRequest request);

    final class UriRequest {
        public final Uri uri;

        public UriRequest(Uri uri) {
            this.uri = uri;
        }
    }
}
