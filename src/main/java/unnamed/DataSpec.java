package unnamed;

import android.net.Uri;

/**
 * Says which data to read: the uri, the position to start at and the number of bytes to read (-1
 * when that is not known).
 */
public final class DataSpec {
    public final Uri uri;
    public final long position;
    public final long length;

    public DataSpec(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
