/*
 * Checks a Paint against a PaintState by delegating to PaintSupport.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintFilter {
   static public final boolean canApply(final Paint paint, final PaintState paramState)
    {
        return PaintSupport.canApply(paint, paramState);
    }
}
