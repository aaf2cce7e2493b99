package unnamed;

import android.os.Bundle;

/**
 * An item that BundleSerializer writes: each item puts its own fields into a Bundle.
 */
public interface BundleItem {
    Bundle toBundle();
}
