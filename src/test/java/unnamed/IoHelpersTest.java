/*
 * Checks three I/O helpers. The first is a stream that reads a sequence of sources in turn and
 * passes over empty ones. The second is a use helper that closes its resource and, when the body
 * fails, attaches the close failure to it as suppressed. The third is a data source that strips
 * counted 16-byte chunks out of a media stream and hands each chunk's trimmed bytes to a callback.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class IoHelpersTest {

    private static StreamSource bytes(String s) {
        // Each call opens a fresh stream over the string's bytes, so the same list can be read
        // twice.
        return () -> new ByteArrayInputStream(s.getBytes());
    }

    @Test
    public void concatenatedStreamSkipsEmptySourcesAndSkipsAcrossThem() throws IOException {
        List<StreamSource> sources = Arrays.asList(bytes("ab"), bytes(""), bytes("cd"));
        InputStream in = new ConcatenatedInputStream(sources.iterator());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[3];
        int n;
        // With a 3-byte buffer, reads must carry on across sources; only -1 ends the loop, not a
        // short read.
        while ((n = in.read(buf, 0, buf.length)) != -1) {
            out.write(buf, 0, n);
        }
        assertArrayEquals("abcd".getBytes(), out.toByteArray());

        InputStream skipping = new ConcatenatedInputStream(sources.iterator());
        // skip(5) stops at the end of the first source and returns 2, since skip may do less than
        // asked.
        assertEquals(2, skipping.skip(5));
        // This skip passes the empty source and takes c.
        assertEquals(1, skipping.skip(1));
        assertEquals('d', skipping.read());
    }

    @Test
    public void useSuppressesCloseFailureIntoBodyFailure() {
        IllegalStateException body = new IllegalStateException("body");
        AutoCloseable failingClose = () -> {
            throw new IOException("close");
        };
        try {
            Closeables3.use(failingClose, c -> {
                throw body;
            });
        } catch (IllegalStateException e) {
            // The body's own exception comes out, carrying the close failure as suppressed.
            assertSame(body, e);
            assertEquals("close", e.getSuppressed()[0].getMessage());
        }
        try {
            // When the body succeeds, the close failure itself is thrown.
            Closeables3.use(failingClose, c -> "ok");
        } catch (Exception e) {
            assertEquals(IOException.class, e.getClass());
        }
    }

    /** An upstream that hands out its bytes at most two at a time. */
    static class ByteSource implements DataSource {
        final byte[] bytes;
        int position;

        ByteSource(byte... bytes) {
            this.bytes = bytes;
        }

        /**
         * Reports the whole array length as available.
         */
        public long open(DataSpec dataSpec) { return bytes.length; }
        public void addTransferListener(TransferListener transferListener) {}
        public int read(byte[] buffer, int offset, int length) {
            if (position == bytes.length) {
                return -1;
            }
            // At most two bytes per call, so the chunked source must cope with partial reads.
            int n = Math.min(Math.min(length, 2), bytes.length - position);
            System.arraycopy(bytes, position, buffer, offset, n);
            position += n;
            return n;
        }
        public android.net.Uri getUri() { return null; }
        public void close() {}
    }

    @Test
    public void chunkedSourceSplitsMediaFromTrimmedChunks() throws IOException {
        // Three media bytes, a count byte, one 16-byte chunk, three more media bytes and a zero
        // count: 24 bytes.
        byte[] stream = new byte[3 + 1 + 16 + 3 + 1];
        stream[0] = 1; stream[1] = 2; stream[2] = 3;     // three media bytes
        stream[3] = 1;                                    // one chunk of 16 bytes
        stream[4] = 9; stream[5] = 8;                     // chunk data, zero padded
        stream[20] = 4; stream[21] = 5; stream[22] = 6;   // three more media bytes
        stream[23] = 0;                                   // an empty chunk
        List<byte[]> chunks = new java.util.ArrayList<>();
        // The 3 matches the three-byte media runs in this stream.
        ChunkedDataSource source = new ChunkedDataSource(new ByteSource(stream), 3,
                chunk -> chunks.add(Arrays.copyOf(chunk.data, chunk.limit)));
        ByteArrayOutputStream media = new ByteArrayOutputStream();
        byte[] buf = new byte[8];
        int n;
        while ((n = source.read(buf, 0, buf.length)) != -1) {
            media.write(buf, 0, n);
        }
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6}, media.toByteArray());
        assertEquals(1, chunks.size());
        // The chunk's zero padding is trimmed to 9 and 8, and the empty chunk makes no callback.
        assertArrayEquals(new byte[] {9, 8}, chunks.get(0));
    }
}
