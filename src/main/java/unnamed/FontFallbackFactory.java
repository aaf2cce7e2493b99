/*
 * Wraps the platform constructor of Typeface.CustomFallbackBuilder, which requires API level 29.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.FontFamily;

public final class FontFallbackFactory {
    public static Typeface.CustomFallbackBuilder create(FontFamily fontFamily) {
        return new Typeface.CustomFallbackBuilder(fontFamily);
    }
}
