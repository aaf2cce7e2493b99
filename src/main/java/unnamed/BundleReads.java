/*
 * Reads a Parcelable or Parcelable array saved in a Bundle. On API 33 and later it uses the
 * getters that take the expected class, and on older versions the untyped ones; a missing value
 * becomes an IllegalArgumentException that names the key.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

/**
 * Reading saved values out of a Bundle; a missing or mistyped value is an error.
 */
public final class BundleReads {
    private BundleReads() {}

    @SuppressWarnings("deprecation")
    public static <T extends Parcelable> T readParcelable(Bundle bundle, String key, Class<T> type) {
        Object value = Build.VERSION.SDK_INT >= 33 ? bundle.getParcelable(key, type) : bundle.getParcelable(key);
        // isInstance is false for null, so a missing key, a stored null and a value of another
        // class all end in the same exception.
        if (!type.isInstance(value)) {
            throw notFound(key);
        }
        return type.cast(value);
    }

    @SuppressWarnings("deprecation")
    public static <T extends Parcelable> Parcelable[] readParcelableArray(Bundle bundle, String key, Class<T> type) {
        Parcelable[] value = Build.VERSION.SDK_INT >= 33
                ? (Parcelable[]) bundle.getParcelableArray(key, type)
                : bundle.getParcelableArray(key);
        if (value == null) {
            throw notFound(key);
        }
        return value;
    }

    /**
     * Returns the exception rather than throwing it, so callers write throw and the compiler sees
     * that branch end.
     */
    private static IllegalArgumentException notFound(String key) {
        return new IllegalArgumentException("No valid saved state was found for the key '" + key
                + "'. It may be missing, null, or not of the expected type.");
    }
}
