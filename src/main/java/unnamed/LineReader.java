/*
 * Reads text line by line from any Readable. readLine refills a 2048-char buffer only while no
 * completed line is queued, and passes each chunk to a LineBuffer whose handleLine callback
 * appends the line, without its ending, to the pending queue. At end of input it calls finish and
 * stops reading.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.nio.CharBuffer;
import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.CheckForNull;

@NonNullByDefault
public final class LineReader 
{

    public final Readable source;
    @CheckForNull
    public final Reader reader;
    public final CharBuffer buffer = CharBuffer.allocate(2048);
    /**
     * The buffer's backing array, so reads through the Reader and through the CharBuffer land in
     * the same storage.
     */
    public final char[] chars = buffer.array();
    public final Queue<String> pending = new ArrayDeque<>();
    public final LineBuffer lineBuffer = new LineBuffer() 
    {
        @Override
        public void handleLine(String line, String end) 
        {
            pending.add(line);
        }
    };

    public LineReader(Readable readable) 
    {
        if (readable == null) 
        {
            readable.getClass();
        }
        this.source = readable;
        reader = readable instanceof Reader ? (Reader) readable : null;
    }

    public static Queue getPending(LineReader lineReader) 
    {
        return lineReader.pending;
    }

    @CheckForNull
    public String readLine() throws IOException 
    {
        while (pending.peek() == null) 
        {
            buffer.clear();
            int read = reader != null ? reader.read(chars, 0, chars.length) : source.read(buffer);
            if (read == -1) 
            {
                lineBuffer.finish();
                break;
            }
            lineBuffer.add(chars, 0, read);
        }
        // Returns null once input is exhausted and no lines remain queued.
        return pending.poll();
    }
}
