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
        return () -> new ByteArrayInputStream(s.getBytes());
    }

    @Test
    public void concatenatedStreamSkipsEmptySourcesAndSkipsAcrossThem() throws IOException {
        List<StreamSource> sources = Arrays.asList(bytes("ab"), bytes(""), bytes("cd"));
        InputStream in = new ConcatenatedInputStream(sources.iterator());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[3];
        int n;
        while ((n = in.read(buf, 0, buf.length)) != -1) {
            out.write(buf, 0, n);
        }
        assertArrayEquals("abcd".getBytes(), out.toByteArray());

        InputStream skipping = new ConcatenatedInputStream(sources.iterator());
        assertEquals(2, skipping.skip(5));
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
            assertSame(body, e);
            assertEquals("close", e.getSuppressed()[0].getMessage());
        }
        try {
            Closeables3.use(failingClose, c -> "ok");
        } catch (Exception e) {
            assertEquals(IOException.class, e.getClass());
        }
    }
}
