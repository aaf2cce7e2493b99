package unnamed;

import android.os.Bundle;

/**
 * An encoder that writes its value into {@link #bundle} under {@link #key}.
 */
public abstract class BundleWriter implements Encoder {
    public final Bundle bundle;
    public String key;

    public BundleWriter(Bundle bundle) {
        this.bundle = bundle;
        this.key = "";
    }
}
