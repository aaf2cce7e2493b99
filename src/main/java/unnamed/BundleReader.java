package unnamed;

import android.os.Bundle;

/**
 * A decoder that reads its value from {@link #bundle} under {@link #key}.
 */
public abstract class BundleReader implements TaskScope {
    public final Bundle bundle;
    public String key;

    public BundleReader(Bundle bundle) {
        this.bundle = bundle;
        this.key = "";
    }

    /** The value that {@code deserializer} reads from {@code bundle}, with {@code options}. */
    public static Object read(Flow deserializer, Bundle bundle, Options options) {
        return deserializer.deserialize(new SavedStateReader(bundle, options));
    }
}
