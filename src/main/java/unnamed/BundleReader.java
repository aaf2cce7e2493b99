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
}
