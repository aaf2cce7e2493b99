/*
 * Builds an HEVC SPS and an SEI unit bit by bit with a small writer, then wraps the SPS in a
 * decoder configuration record. It checks what the parser reads back: length-field size, cropped
 * size, bit depth, aspect ratio, frame rate and codecs string. A second test reads the view id
 * from an SEI message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class HevcConfigTest {

    /** Writes bits first bit first; escaped() adds the emulation prevention bytes. */
    private static final class Bits {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int current;
        int count;

        /**
         * Appends the low numBits bits of value, most significant first, and writes each full byte
         * to out. Leftover bits wait in current until escaped pads them.
         */
        Bits u(int numBits, long value) {
            for (int i = numBits - 1; i >= 0; i--) {
                current = (current << 1) | (int) ((value >> i) & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        /**
         * Exp-Golomb code. For value 3, v = 4 is three bits long, so two zero bits and then 100
         * are written.
         */
        Bits ue(int value) {
            long v = value + 1L;
            int len = 64 - Long.numberOfLeadingZeros(v);
            u(len - 1, 0);
            return u(len, v);
        }

        byte[] escaped() {
            // A stop bit of 1, then zero bits up to a byte boundary, end the payload.
            u(1, 1);
            while (count != 0) {
                u(1, 0);
            }
            ByteArrayOutputStream esc = new ByteArrayOutputStream();
            int zeros = 0;
            for (byte b : out.toByteArray()) {
                // After two zero bytes, a 3 is written before any byte from 0 to 3, so 00 00 01
                // becomes 00 00 03 01. The zero count restarts after each insertion.
                if (zeros >= 2 && (b & 0xFF) <= 3) {
                    esc.write(3);
                    zeros = 0;
                }
                esc.write(b);
                zeros = b == 0 ? zeros + 1 : 0;
            }
            return esc.toByteArray();
        }
    }

    private static byte[] sps() {
        Bits b = new Bits();
        b.u(16, 0x4201); // NAL header, type 33
        b.u(4, 0).u(3, 0).u(1, 1);
        b.u(2, 0).u(1, 0).u(5, 1).u(32, 0x60000000L); // Main, flags 1 and 2
        // 0x90 and 93 reappear as the 90 and L93 of the expected codecs string.
        b.u(8, 0x90).u(40, 0).u(8, 93);
        // A height of 1088 is coded; the conformance window below brings it down to 1080.
        b.ue(0).ue(1).ue(1920).ue(1088);
        b.u(1, 1).ue(0).ue(0).ue(0).ue(4); // conformance window: bottom 4 chroma rows
        b.ue(0).ue(0).ue(4);
        b.u(1, 1).ue(4).ue(2).ue(0);
        b.ue(0).ue(3).ue(0).ue(3).ue(0).ue(0);
        b.u(1, 0).u(1, 1).u(1, 1).u(1, 0); // no scaling list, amp, sao, no pcm
        b.ue(0).u(1, 0).u(1, 1).u(1, 1); // no short or long term sets
        b.u(1, 1); // vui
        b.u(1, 1).u(8, 255).u(16, 4).u(16, 3); // sample aspect 4:3
        b.u(1, 0).u(1, 0).u(1, 0).u(3, 0).u(1, 0);
        // Units of 1001 against a time scale of 60000 give about 59.94 frames per second, and the
        // parser keeps 59.
        b.u(1, 1).u(32, 1001).u(32, 60000);
        return b.escaped();
    }

    @Test
    public void readsSizeCropRatioRateAndCodecsFromTheSps() throws Exception {
        byte[] sps = sps();
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        // Twenty-one zero bytes fill the record fields that come before the length-size byte.
        record.write(new byte[21], 0, 21);
        record.write(0xFF); // length size 4
        // One NAL unit array follows.
        record.write(1);
        record.write(0xA1); // array of type 33
        record.write(0);
        // A two-byte count of one unit, followed by that unit's two-byte length.
        record.write(1);
        record.write(sps.length >> 8);
        record.write(sps.length & 0xFF);
        record.write(sps, 0, sps.length);
        byte[] data = record.toByteArray();

        HevcConfig config = HevcConfig.parseHevc(new ParsableByteArray(data, data.length));

        assertEquals(4, config.nalUnitLengthFieldLength);
        assertEquals(1920, config.width);
        assertEquals(1080, config.height);
        // The window offset of 4 counts as 8 rows here, taking 1088 to 1080.
        assertEquals(8, config.cropBottom);
        assertEquals(0, config.cropLeft);
        assertEquals(8, config.bitDepthLuma);
        assertEquals(59, config.frameRate);
        assertEquals(4f / 3f, config.pixelWidthHeightRatio, 1e-6f);
        assertEquals("hvc1.1.6.L93.90", config.codecs);
        // The stored initialization data is four bytes longer than the escaped SPS.
        assertEquals(sps.length + 4, config.initializationData.get(0).length);
    }

    @Test
    public void seiGivesTheFirstLeftViewId() {
        Bits b = new Bits();
        b.u(16, 0x4E01); // NAL header, type 39
        b.u(8, 5).u(8, 1).u(8, 0); // another message, skipped
        // Payload type 176 is 2 bytes long: ten coded bits, the stop bit and padding.
        b.u(8, 176).u(8, 2);
        b.ue(0).u(1, 0).ue(0).ue(7);
        byte[] sei = b.escaped();
        // The last field written, 7, is read back as the layer id.
        assertEquals(7, NalUnitUtil.parseSei(sei, 0, sei.length).layerId);
    }
}
