/*
 * Turns a string into a double-quoted Java literal: quote checks for null and hands off to
 * escapeString, which walks each char and escapes the quote, backslash, backspace, newline,
 * carriage return and tab characters.
 */
package unnamed;

public final class StringEscaper {

    /** Quotes a string as a Java string literal, escaping necessary characters. */
    public static final String quote(String value) {
        if (value != null) {
            // Call the shared escaping logic.
            return escapeString(value);
        }
        // Null input throws NullPointerException instead of producing any text.
        throw new NullPointerException();
    }

    /** Helper to escape a string for Java using a StringBuilder. */
    public static final String escapeString(String value) {
        if (value != null) {
            StringBuilder sb = new StringBuilder("\"");
            // An empty string skips the loop and yields just the two quote characters.
            int length = value.length();
            for (int i = 0; i < length; ++i) {
                char c = value.charAt(i);
                switch (c) {
                    case '"':
                        sb.append("\\\"");
                        break;
                    case '\\':
                        sb.append("\\\\");
                        break;
                    case '\b':
                        sb.append("\\b");
                        break;
                    case '\n':
                        sb.append("\\n");
                        break;
                    case '\r':
                        sb.append("\\r");
                        break;
                    case '\t':
                        sb.append("\\t");
                        break;
                    // Every other character, including other control characters and non-ASCII
                    // ones, is copied unchanged; for example, input a"b becomes "a\"b" with the
                    // surrounding quotes.
                    default:
                        sb.append(c);
                }
            }
            sb.append('"');
            return sb.toString();
        }
        throw new NullPointerException();
    }
}
