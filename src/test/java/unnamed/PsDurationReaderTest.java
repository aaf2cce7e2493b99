/*
 * Builds MPEG program stream pack headers by hand and checks PsDurationReader against them. It
 * must decode the full 33-bit SCR base and reject headers whose fixed marker bits are wrong. It
 * must also find the first and last SCR in a buffer, and return UNSET when a pack is cut short.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PsDurationReaderTest {

    /**
     * The value the reader returns when no timestamp can be read; it equals Long.MIN_VALUE + 1.
     */
    private static final long UNSET = -9223372036854775807L;

    /** The 9 bytes after a pack start code, carrying the 33-bit SCR base {@code scr}. */
    private static byte[] packHeader(long scr) {
        // Byte 0 carries the fixed bits 0x44, with SCR bits 32..30 at bits 5..3 and bits 29..28 at
        // bits 1..0. Byte 1 holds bits 27..20. Byte 2 holds bits 19..15 at bits 7..3, a marker
        // 0x04, and bits 14..13. Byte 3 holds bits 12..5, and byte 4 holds bits 4..0 above a
        // marker. 0x01 ends the zero SCR extension with its marker. After a zero mux rate, 0x03
        // supplies its two marker bits.
        return new byte[] {
            (byte) (0x44 | ((scr >> 27) & 0x38) | ((scr >> 28) & 0x03)),
            (byte) (scr >> 20),
            (byte) ((((scr >> 15) & 0x1F) << 3) | 0x04 | ((scr >> 13) & 0x03)),
            (byte) (scr >> 5),
            (byte) (((scr & 0x1F) << 3) | 0x04),
            (byte) 0x01,
            0,
            0,
            (byte) 0x03
        };
    }

    /** {@code junk} bytes, then a pack with each SCR in turn. */
    private static ParsableByteArray stream(int junk, long... scrs) {
        // Each pack takes 13 bytes: the start code 00 00 01 BA, then the 9 header bytes. The array
        // starts zeroed, so the first two start-code bytes and the junk need no writes.
        byte[] data = new byte[junk + scrs.length * 13];
        int at = junk;
        for (long scr : scrs) {
            data[at + 2] = 1;
            data[at + 3] = (byte) 0xBA;
            System.arraycopy(packHeader(scr), 0, data, at + 4, 9);
            at += 13;
        }
        return new ParsableByteArray(data, data.length);
    }

    @Test
    public void parsesAll33BitsOfTheScrBase() {
        // Setting bit 32 makes the test fail if a decode keeps only 32 bits of the base.
        long scr = (1L << 32) | 0x12345678L;
        assertTrue(PsDurationReader.hasValidScrHeader(packHeader(scr)));
        assertEquals(scr, PsDurationReader.parseScr(packHeader(scr)));
    }

    @Test
    public void rejectsHeaderWithAMissingMarkerBit() {
        byte[] header = packHeader(1000);
        // Zeroing byte 5 removes its marker bit; the next case instead clears bit 6 of the 0x44
        // pattern in byte 0.
        header[5] = 0;
        assertFalse(PsDurationReader.hasValidScrHeader(header));
        header = packHeader(1000);
        header[0] &= (byte) 0xBF;
        assertFalse(PsDurationReader.hasValidScrHeader(header));
    }

    @Test
    public void firstAndLastScansFindTheOuterPacks() {
        PsDurationReader reader = new PsDurationReader();
        // Five leading zero bytes make both scans skip data that is not a start code before
        // reaching the packs at 900 and 2700.
        assertEquals(900, reader.findFirstScr(stream(5, 900, 1800, 2700)));
        assertEquals(2700, reader.findLastScr(stream(5, 900, 1800, 2700)));
    }

    @Test
    public void packCutShortGivesUnset() {
        ParsableByteArray full = stream(0, 900);
        // Only 12 of the 13 bytes are visible, so the last header byte is missing. Position 4
        // starts the read just after the start code.
        ParsableByteArray cut = new ParsableByteArray(full.data, 12);
        assertEquals(UNSET, PsDurationReader.readScrTimestamp(positionedAt(cut, 4)));
        assertEquals(UNSET, new PsDurationReader().findFirstScr(cut));
    }

    private static ParsableByteArray positionedAt(ParsableByteArray array, int position) {
        array.setPosition(position);
        return array;
    }
}
