/*
 * Checks the typed writes that Sink builds on writeByte, using an in-memory sink whose flush does
 * nothing.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class SinkWritesTest {
    private static final class BytesSink implements Sink {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();

        @Override
        public void writeByte(int value) {
            out.write(value);
        }

        @Override
        public void flush() {
        }
    }

    @Test
    public void typedWritesGoOutLittleEndian() throws Exception {
        BytesSink sink = new BytesSink();
        sink.writeInt(0x01020304).writeShort((short) 0x0506).writeChar('A').writeBoolean(true)
                .writeLong(0x1122334455667788L).writeFloat(1f);
        // Each value leaves its lowest byte first. The char takes two bytes and the boolean one,
        // and 1f has the bit pattern 0x3F800000, so it ends 0, 0, 0x80, 0x3F.
        assertArrayEquals(new byte[] {
            4, 3, 2, 1, 6, 5, 'A', 0, 1,
            (byte) 0x88, 0x77, 0x66, 0x55, 0x44, 0x33, 0x22, 0x11,
            0, 0, (byte) 0x80, 0x3F
        }, sink.out.toByteArray());
    }

    @Test
    public void byteRangesBuffersAndStrings() throws Exception {
        BytesSink sink = new BytesSink();
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {9, 8, 7});
        // Reading one byte moves the position to 1, so only 8 and 7 remain to be written.
        buffer.get();
        sink.writeBytes(new byte[] {1, 2, 3, 4}, 1, 2).writeByteBuffer(buffer)
                .writeString("é", StandardCharsets.UTF_8).writeString("hi");
        // Without a charset, each char of hi takes two bytes, low byte first.
        assertArrayEquals(new byte[] {2, 3, 8, 7, (byte) 0xC3, (byte) 0xA9, 'h', 0, 'i', 0},
                sink.out.toByteArray());
    }
}
