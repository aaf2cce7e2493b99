package unnamed;

import android.os.Bundle;

/**
 * Turns each BundleItem into its Bundle, for BundleUtils.toBundles.
 */
public final class ItemBundler implements Transformer<BundleItem, Bundle> {
    public ItemBundler(int i) {
    }

    @Override
    public final Bundle apply(BundleItem item) {
        return item.toBundle();
    }
}
