package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Reads text line by line and tests for blank text.
 */
public final class TextScan {
    private TextScan() {}

    /** True when {@code text} is empty or holds only whitespace. */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!CharOps.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The lines of {@code text}, split at "\r\n", "\n" or "\r"; the separators are dropped. */
    public static List<String> lines(String text) {
        List<String> lines = new ArrayList<>();
        for (String line : new LineSequence(text)) {
            lines.add(line);
        }
        return lines;
    }

    /**
     * The lines of a text, read lazily; a text ending in a line separator ends with an empty
     * line, and an empty text has one empty line.
     */
    public static final class LineSequence implements Iterable<String> {
        public final String text;

        public LineSequence(String text) {
            this.text = text;
        }

        @Override
        public Iterator<String> iterator() {
            return new Iterator<String>() {
                // Start of the next line; -1 once the last line has been returned.
                int start = 0;

                @Override
                public boolean hasNext() {
                    return start >= 0;
                }

                @Override
                public String next() {
                    if (start < 0) {
                        throw new NoSuchElementException();
                    }
                    int end = start;
                    while (end < text.length() && text.charAt(end) != '\n' && text.charAt(end) != '\r') {
                        end++;
                    }
                    String line = text.substring(start, end);
                    if (end == text.length()) {
                        start = -1;
                    } else if (text.charAt(end) == '\r' && end + 1 < text.length() && text.charAt(end + 1) == '\n') {
                        start = end + 2;
                    } else {
                        start = end + 1;
                    }
                    return line;
                }
            };
        }
    }
}
