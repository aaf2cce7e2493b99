/*
 * Escapes HTML-special characters in a non-null string with Android's TextUtils.htmlEncode.
 */
package unnamed;

import android.text.TextUtils;

public final class HtmlEscaper2 {
    public static final String escapeHtml(String input) {
        input.getClass();
        final String encoded = TextUtils.htmlEncode(input);
        encoded.getClass();
        return encoded;
    }
}
