package unnamed;

import java.io.IOException;

/**
 * Splits the characters it is given into lines. A line ends at "\n", "\r" or "\r\n"; each finished
 * line goes to {@link #handleLine} with its text and the terminator that ended it.
 */
public abstract class LineBuffer {
    public StringBuilder line = new StringBuilder();
    public boolean sawReturn;

    /**
     * Takes len characters of cbuf starting at off; a "\r" at the end of one call is joined with a
     * "\n" at the start of the next.
     */
    public void add(char[] cbuf, int off, int len) throws IOException {
        int pos = off;
        if (sawReturn && len > 0) {
            // The last call ended with "\r": see whether this one goes on with its "\n".
            if (finishLine(cbuf[pos] == '\n')) {
                pos++;
            }
        }

        int start = pos;
        for (int end = off + len; pos < end; pos++) {
            switch (cbuf[pos]) {
                case '\r':
                    line.append(cbuf, start, pos - start);
                    sawReturn = true;
                    if (pos + 1 < end) {
                        if (finishLine(cbuf[pos + 1] == '\n')) {
                            pos++;
                        }
                    }
                    start = pos + 1;
                    break;

                case '\n':
                    line.append(cbuf, start, pos - start);
                    finishLine(true);
                    start = pos + 1;
                    break;

                default:
                    // nothing to do
            }
        }
        line.append(cbuf, start, off + len - start);
    }

    /**
     * Hands on the current line; returns whether a "\n" was part of its terminator.
     */
    private boolean finishLine(boolean sawNewline) throws IOException {
        String separator = sawReturn ? (sawNewline ? "\r\n" : "\r") : (sawNewline ? "\n" : "");
        handleLine(line.toString(), separator);
        line = new StringBuilder();
        sawReturn = false;
        return sawNewline;
    }

    /**
     * Called at the end of input: a last line without a terminator is handed on with an empty one.
     */
    public void finish() throws IOException {
        if (sawReturn || line.length() > 0) {
            finishLine(false);
        }
    }

    public abstract void handleLine(String line, String end) throws IOException;
}
