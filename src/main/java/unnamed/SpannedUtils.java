/*
 * Wraps a CharSequence as a Spanned through SpannedString.valueOf. The span lookups null-check
 * their Spanned and call InlineSupport.markReifiedCall.
 */
package unnamed;

import android.text.Spanned;
import android.text.SpannedString;

public final class SpannedUtils {
    public static final Spanned toSpanned(CharSequence charSequence) {
        charSequence.getClass();
        SpannedString valueOf = SpannedString.valueOf(charSequence);
        valueOf.getClass();
        return valueOf;
    }

    public static Object[] getSpansWithMask(Spanned spanned, int start, int end, int mask, Object marker) {
        // Bit 2 of mask decides whether length is read.
        if ((mask & 2) != 0) {
            spanned.length();
        }
        spanned.getClass();
        InlineSupport.markReifiedCall();
        throw null;
    }

    public static final <T> T[] getSpans(Spanned spanned, int start, int end) {
        spanned.getClass();
        InlineSupport.markReifiedCall();
        throw null;
    }
}
