/*
 * Fetcher returning the same stored byte array for every Uri, ignoring the key.
 */
package unnamed;

import android.net.Uri;

public final class FixedBytesFetcher implements UriFetcher.Fetcher {
  public final byte[] data;

  public FixedBytesFetcher(byte[] data) {
    this.data = data;
  }

  @Override
  public final byte[] fetch(Uri key) {
    return data;
  }
}
