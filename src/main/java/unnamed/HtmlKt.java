/*
 * Static wrappers over android.text.Html in the shape of Kotlin default-argument bridges. In the
 * mask variants, each set bit replaces one argument with its default, and the marker argument is
 * ignored.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;

public final class HtmlKt {
   public static Spanned fromHtml(String source, int flags, Html.ImageGetter imageGetter, Html.TagHandler tagHandler, int defaultsMask, Object marker) {
      // Bit 1 forces legacy mode, bit 2 drops the image getter, and bit 4 drops the tag handler.
      // For example, mask 6 keeps the caller's flags but passes null for both the image getter and
      // the tag handler.
      int resolvedFlags = (defaultsMask & 1) != 0 ? Html.FROM_HTML_MODE_LEGACY : flags;
      Html.ImageGetter resolvedImageGetter = (defaultsMask & 2) != 0 ? null : imageGetter;
      Html.TagHandler resolvedTagHandler = (defaultsMask & 4) != 0 ? null : tagHandler;
      return Html.fromHtml(source, resolvedFlags, resolvedImageGetter, resolvedTagHandler);
   }

   public static final Spanned fromHtml(String source, int flags, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
      return Html.fromHtml(source, flags, imageGetter, tagHandler);
   }

   public static String toHtml(Spanned text, int option, int defaultsMask, Object marker) {
      int resolvedOption;
      // Bit 1 replaces the caller's option with consecutive paragraph lines; other bits have no
      // effect here.
      if ((defaultsMask & 1) != 0) {
         resolvedOption = Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE;
      } else {
         resolvedOption = option;
      }

      return Html.toHtml(text, resolvedOption);
   }

   public static final String toHtml(Spanned text, int option) {
      return Html.toHtml(text, option);
   }
}
