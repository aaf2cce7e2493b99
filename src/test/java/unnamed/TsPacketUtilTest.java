/*
 * Checks sync-byte search, PCR reading from one transport packet, and the big-endian reads of
 * ParsableByteArray. The packet is built by hand with its PCR base split over five bytes. Both a
 * PID mismatch and a packet without an adaptation field must give UNSET.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TsPacketUtilTest {
    /**
     * Equal to Long.MIN_VALUE + 1, the value the PCR reader returns when it yields no PCR.
     */
    private static final long UNSET = -9223372036854775807L;

    /** A 188-byte packet of PID 0x100 whose adaptation field carries PCR base 0x1_2345_6789. */
    private static byte[] pcrPacket() {
        byte[] packet = new byte[188];
        packet[0] = 0x47;
        packet[1] = 0x01;
        packet[2] = 0x00;
        packet[3] = 0x20;
        packet[4] = 7;
        packet[5] = 0x10;
        long base = 0x123456789L;
        // The 33-bit base is shifted so its top 32 bits fill bytes 6 to 9, and its lowest bit
        // becomes the top bit of byte 10.
        packet[6] = (byte) (base >> 25);
        packet[7] = (byte) (base >> 17);
        packet[8] = (byte) (base >> 9);
        packet[9] = (byte) (base >> 1);
        packet[10] = (byte) ((base & 1) << 7);
        return packet;
    }

    @Test
    public void findsSyncByteOrLimit() {
        byte[] data = {1, 2, 0x47, 3};
        assertEquals(2, TsPacketUtil.findSyncBytePosition(data, 0, 4));
        // The search starts at offset 3, past the only 0x47, so it returns the limit 4.
        assertEquals(4, TsPacketUtil.findSyncBytePosition(data, 3, 4));
    }

    @Test
    public void readsPcrOfMatchingPid() {
        ParsableByteArray buffer = new ParsableByteArray(pcrPacket(), 188);
        assertEquals(0x123456789L, TsPacketUtil.readPcrFromPacket(buffer, 0, 0x100));
    }

    @Test
    public void otherPidOrNoAdaptationFieldGivesUnset() {
        byte[] packet = pcrPacket();
        assertEquals(UNSET, TsPacketUtil.readPcrFromPacket(new ParsableByteArray(packet, 188), 0, 0x101));
        packet[3] = 0x10;
        assertEquals(UNSET, TsPacketUtil.readPcrFromPacket(new ParsableByteArray(packet, 188), 0, 0x100));
    }

    @Test
    public void parsableByteArrayReadsBigEndian() {
        ParsableByteArray buffer = new ParsableByteArray(new byte[] {0x01, 0x02, (byte) 0xFF, 0x00, 0x00, 0x01}, 6);
        assertEquals(0x0102, buffer.readUnsignedShort());
        assertEquals(0xFF, buffer.readUnsignedByte());
        assertEquals(3, buffer.bytesLeft());
        buffer.setPosition(2);
        assertEquals(0xFF000001, buffer.readInt());
    }
}
