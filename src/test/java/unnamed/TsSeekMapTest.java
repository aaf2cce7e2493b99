package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TsSeekMapTest {

    /** Two 188-byte packets of PID 0x100 with PCRs of one and two seconds. */
    private static ParsableByteArray twoPackets() {
        byte[] data = new byte[376];
        long[] pcrs = {90000L, 180000L};
        for (int i = 0; i < 2; i++) {
            int p = i * 188;
            long base = pcrs[i];
            data[p] = 0x47;
            data[p + 1] = 0x01;
            data[p + 3] = 0x20;
            data[p + 4] = 7;
            data[p + 5] = 0x10;
            data[p + 6] = (byte) (base >> 25);
            data[p + 7] = (byte) (base >> 17);
            data[p + 8] = (byte) (base >> 9);
            data[p + 9] = (byte) (base >> 1);
            data[p + 10] = (byte) ((base & 1) << 7);
        }
        return new ParsableByteArray(data, data.length);
    }

    private static BaseSeekMap.SeekResult search(long targetUs) {
        TsSeekMap.TsSeeker seeker = new TsSeekMap.TsSeeker(0x100, new TimestampAdjuster(Long.MAX_VALUE), 940);
        return seeker.searchForTimestamp(twoPackets(), targetUs, 1000L);
    }

    @Test
    public void targetBetweenPcrsSeeksToEarlierPacket() {
        BaseSeekMap.SeekResult result = search(1950000L);
        assertEquals(BaseSeekMap.SeekResult.TYPE_TARGET_FOUND, result.type);
        assertEquals(1000L, result.bytePositionToUpdate);
    }

    @Test
    public void targetJustAfterPcrIsWithinTolerance() {
        BaseSeekMap.SeekResult result = search(2050000L);
        assertEquals(BaseSeekMap.SeekResult.TYPE_TARGET_FOUND, result.type);
        assertEquals(1188L, result.bytePositionToUpdate);
    }

    @Test
    public void targetBeforeFirstPcrIsOverestimated() {
        BaseSeekMap.SeekResult result = search(500000L);
        assertEquals(BaseSeekMap.SeekResult.TYPE_POSITION_OVERESTIMATED, result.type);
        assertEquals(1000000L, result.timestampToUpdate);
        assertEquals(1000L, result.bytePositionToUpdate);
    }

    @Test
    public void targetAfterAllPcrsIsUnderestimated() {
        BaseSeekMap.SeekResult result = search(5000000L);
        assertEquals(BaseSeekMap.SeekResult.TYPE_POSITION_UNDERESTIMATED, result.type);
        assertEquals(2000000L, result.timestampToUpdate);
        assertEquals(1376L, result.bytePositionToUpdate);
    }
}
