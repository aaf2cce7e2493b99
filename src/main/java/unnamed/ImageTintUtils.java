/*
 * Each static method forwards straight to the matching ImageView tint accessor with no checks, so
 * a null view fails at the call and values pass through unchanged.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

/**
 * Manipulates tint for an ImageView.
 */
public class ImageTintUtils {

  public static void setImageTintList(ImageView imageView, ColorStateList tint) {
    imageView.setImageTintList(tint);
  }

  public static void setImageTintMode(ImageView imageView, PorterDuff.Mode mode) {
    imageView.setImageTintMode(mode);
  }

  public static PorterDuff.Mode getImageTintMode(ImageView imageView) {
    return imageView.getImageTintMode();
  }

  public static ColorStateList getImageTintList(ImageView imageView) {
    return imageView.getImageTintList();
  }
}
