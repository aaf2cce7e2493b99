/*
 * Checks how LineBuffer splits character chunks into lines and endings, and how LineReader returns
 * lines without their endings. Collecting records each line with its ending, turning CR into R and
 * LF into N so endings show in the assertions. Each test feeds chunks through add and then calls
 * finish.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LineBufferTest {

    private static final class Collecting extends LineBuffer {
        final List<String> seen = new ArrayList<>();

        @Override
        public void handleLine(String line, String end) {
            // For example, "ab" ended by "\r\n" is recorded as "ab|RN", and a tail with no ending
            // is recorded as "e|".
            seen.add(line + "|" + end.replace("\r", "R").replace("\n", "N"));
        }
    }

    @Test
    public void carriageReturnAtChunkEndJoinsNewlineOfNextChunk() throws Exception {
        Collecting buffer = new Collecting();
        char[] first = "ab\r".toCharArray();
        char[] second = "\ncd\re".toCharArray();
        // The first chunk ends on a lone "\r". The expected "ab|RN" shows that the "\n" at the
        // start of the next chunk joins the same ending.
        buffer.add(first, 0, first.length);
        buffer.add(second, 0, second.length);
        // finish delivers the unterminated tail "e" with an empty ending.
        buffer.finish();
        assertEquals(List.of("ab|RN", "cd|R", "e|"), buffer.seen);
    }

    @Test
    public void addHonoursOffsetAndLength() throws Exception {
        Collecting buffer = new Collecting();
        char[] chars = "xxone\ntwoyy".toCharArray();
        // Offset 2 and length 7 select "one\ntwo", leaving out the "xx" and "yy" padding.
        buffer.add(chars, 2, 7);
        buffer.finish();
        assertEquals(List.of("one|N", "two|"), buffer.seen);
    }

    @Test
    public void readerDropsTerminatorsAndEndsWithNull() throws Exception {
        LineReader reader = new LineReader(new StringReader("a\r\n\nb"));
        assertEquals("a", reader.readLine());
        // "\r\n" counts as one ending, so the lone "\n" after it gives an empty line.
        assertEquals("", reader.readLine());
        assertEquals("b", reader.readLine());
        // null marks the end of input.
        assertNull(reader.readLine());
    }
}
