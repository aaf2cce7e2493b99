package unnamed;

import android.graphics.Insets;

/**
 * The four inset sizes, in pixels, of one kind of window inset.
 */
public final class SystemInsets {
    public final int left, top, right, bottom;

    public SystemInsets(Insets insets) { left = insets.left; top = insets.top; right = insets.right; bottom = insets.bottom; }
}
