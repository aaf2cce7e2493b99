package unnamed;

import androidx.media3.common.C;

/**
 * Reads MPEG transport stream packets: 188 bytes each, starting with the sync byte 0x47.
 */
public final class TsPacketUtil {
    public static final int TS_SYNC_BYTE = 0x47;

    private TsPacketUtil() {}

    /**
     * Returns the index of the first sync byte in {@code data} from {@code startPosition} up to
     * {@code limitPosition}, or {@code limitPosition} when there is none.
     */
    public static int findSyncBytePosition(byte[] data, int startPosition, int limitPosition) {
        int position = startPosition;
        while (position < limitPosition && data[position] != TS_SYNC_BYTE) {
            position++;
        }
        return position;
    }

    /**
     * Returns the PCR of the packet at {@code startOfPacket}, in 90 kHz ticks, or
     * -9223372036854775807 (unset) when the packet has no PCR, belongs to another PID than
     * {@code pcrPid} or is marked as damaged. Moves the read position into the packet.
     */
    public static long readPcrFromPacket(ParsableByteArray packetBuffer, int startOfPacket, int pcrPid) {
        packetBuffer.setPosition(startOfPacket);
        if (packetBuffer.bytesLeft() < 5) {
            return C.TIME_UNSET;
        }
        int tsPacketHeader = packetBuffer.readInt();
        // Transport error indicator.
        if ((tsPacketHeader & 0x800000) != 0) {
            return C.TIME_UNSET;
        }
        int pid = (tsPacketHeader & 0x1FFF00) >> 8;
        if (pid != pcrPid) {
            return C.TIME_UNSET;
        }
        // Only an adaptation field carries a PCR.
        if ((tsPacketHeader & 0x20) == 0) {
            return C.TIME_UNSET;
        }
        int adaptationFieldLength = packetBuffer.readUnsignedByte();
        if (adaptationFieldLength >= 7 && packetBuffer.bytesLeft() >= 7) {
            int flags = packetBuffer.readUnsignedByte();
            if ((flags & 0x10) == 0x10) {
                byte[] pcrBytes = new byte[6];
                packetBuffer.readBytes(pcrBytes, 0, pcrBytes.length);
                // The 33-bit PCR base: the first 33 bits of the six bytes.
                return (pcrBytes[0] & 0xFFL) << 25
                        | (pcrBytes[1] & 0xFFL) << 17
                        | (pcrBytes[2] & 0xFFL) << 9
                        | (pcrBytes[3] & 0xFFL) << 1
                        | (pcrBytes[4] & 0xFFL) >> 7;
            }
        }
        return C.TIME_UNSET;
    }
}
