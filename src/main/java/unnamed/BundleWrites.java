/*
 * Stores a Parcelable or Parcelable array in a Bundle under a key; BundleReads reads these values
 * back with a class check.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * Writing saved values into a Bundle.
 */
public final class BundleWrites {
    private BundleWrites() {}

    public static void writeParcelable(Bundle bundle, String key, Parcelable value) {
        bundle.putParcelable(key, value);
    }

    public static void writeParcelableArray(Bundle bundle, String key, Parcelable[] value) {
        bundle.putParcelableArray(key, value);
    }
}
