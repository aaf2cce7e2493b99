package unnamed;

import androidx.media3.common.C;

import java.io.IOException;

/**
 * Seeks in transport streams by searching for PCR timestamps.
 */
public final class TsSeekMap extends BaseSeekMap {
    public static final long PCR_TOLERANCE_US = 100000L;
    public static final int TS_SEARCH_BYTES = 940;

    public TsSeekMap(TimestampAdjuster timestampAdjuster, long streamLength, long inputLength, int pcrPid, int timestampSearchBytes) {
        // Packets are 188 bytes; TS_SEARCH_BYTES of 940 covers five packets.
        super(new ConstantSeekMap(0), new TsSeeker(pcrPid, timestampAdjuster, timestampSearchBytes), streamLength, 0L, streamLength + 1, 0L, inputLength, 188L, TS_SEARCH_BYTES);
    }

    public static final class TsSeeker implements TimestampSeeker {
        public final TimestampAdjuster timestampAdjuster;
        public final int timestampSearchBytes;
        public final ParsableByteArray scratch;
        public final int pcrPid;

        public TsSeeker(int pcrPid, TimestampAdjuster timestampAdjuster, int timestampSearchBytes) {
            this.pcrPid = pcrPid;
            this.timestampAdjuster = timestampAdjuster;
            this.timestampSearchBytes = timestampSearchBytes;
            this.scratch = new ParsableByteArray();
        }

        public final SeekResult searchForTimestamp(ParsableByteArray parseableByteArray, long targetTimestampUs, long offset) {
            SeekResult result;
            // The limit, not the array length, bounds the scan.
            int endOfData = parseableByteArray.limit;
            long lastPacketEnd = -1;
            // lastSynchronizedPcrPosition holds a packet start within the buffer and
            // lastSynchronizedPcrUs its unwrapped timestamp; the marker means no PCR below
            // the target yet.
            long lastSynchronizedPcrPosition = -1;
            long lastSynchronizedPcrUs = C.TIME_UNSET;
            // Continue searching until there are fewer than 188 bytes left.
            while (parseableByteArray.bytesLeft() >= 188) {
                int startOfPacket = TsPacketUtil.findSyncBytePosition(parseableByteArray.data, parseableByteArray.position, endOfData);
                int endOfPacket = startOfPacket + 188;

                // Stop if the packet goes beyond the end of data.
                if (endOfPacket > endOfData) {
                    break;
                }

                long pcrPositionUs = TsPacketUtil.readPcrFromPacket(parseableByteArray, startOfPacket, pcrPid);

                // If pcr was found, handle the timestamp.
                if (pcrPositionUs != C.TIME_UNSET) {
                    // Unwrapping also updates the adjuster's last timestamp, so each PCR is
                    // unwrapped relative to the previous one.
                    long pos = timestampAdjuster.unwrapTimestamp(pcrPositionUs);
                    // With no earlier PCR the result reports this timestamp and offset; otherwise
                    // it seeks to the last packet below the target. Within 100000 us under the
                    // target counts as a hit.
                    if (pos > targetTimestampUs) {
                        return lastSynchronizedPcrUs == C.TIME_UNSET ? SeekResult.overestimated(pos, offset) : SeekResult.targetFound(offset + lastSynchronizedPcrPosition);
                    } else if (PCR_TOLERANCE_US + pos > targetTimestampUs) {
                        // Packet is in tolerance, so seek to the corresponding position.
                        return SeekResult.targetFound(offset + startOfPacket);
                    } else {
                        lastSynchronizedPcrPosition = startOfPacket;
                        lastSynchronizedPcrUs = pos;
                    }
                }

                // Move on to the next packet.
                parseableByteArray.setPosition(endOfPacket);
                // Bounds the underestimate position when every PCR found is below the target.
                lastPacketEnd = endOfPacket;
            }

            // Every timestamp found was below the target.
            if (lastSynchronizedPcrUs != C.TIME_UNSET) {
                result = SeekResult.underestimated(lastSynchronizedPcrUs, offset + lastPacketEnd);
            } else {
                result = SeekResult.NO_TIMESTAMP;
            }
            return result;
        }

        @Override
        public void startSeek() {
            // Drops the previous seek's scratch contents.
            byte[] empty = BitsHelper.EMPTY_BYTES;
            scratch.reset(empty, empty.length);
        }

        @Override
        public SeekResult seek(ExtractorInput input, long targetPositionPcr) throws IOException {
            long offset = input.getPosition();

            // Start scanning within the remaining bytes of the input.
            int remainingDataSize = (int) Math.min(timestampSearchBytes, input.getLength() - offset);
            // The min is at most timestampSearchBytes, so the int cast cannot overflow; near the
            // end only the remaining bytes are read.
            scratch.ensureCapacity(remainingDataSize);
            // Peeking leaves the input position unchanged, so offset stays the base for returned
            // positions.
            input.peekFully(scratch.data, 0, remainingDataSize);

            return searchForTimestamp(scratch, targetPositionPcr, offset);
        }
    }
}
