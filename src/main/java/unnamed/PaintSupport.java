package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;

/**
 * Applies a {@link PaintState} to a paint where it can be expressed.
 */
public final class PaintSupport {
    private PaintSupport() {}

    /**
     * Sets the paint's transfer mode from {@code state}; a null state clears it. Returns false, and
     * leaves the paint unchanged, when the state has no Porter-Duff equivalent.
     */
    public static boolean canApply(Paint paint, PaintState state) {
        if (state == null) {
            paint.setXfermode(null);
            return true;
        }
        if (state.porterDuffMode == null) {
            return false;
        }
        paint.setXfermode(new PorterDuffXfermode(state.porterDuffMode));
        return true;
    }
}
