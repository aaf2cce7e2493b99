/*
 * Writes the given display cutout mode into window layout parameters.
 */
package unnamed;

import android.view.WindowManager;

public final class WindowCutoutHelper {
   public static void setCutoutMode(WindowManager.LayoutParams attrs, int mode) {
      attrs.layoutInDisplayCutoutMode = mode;
   }
}
