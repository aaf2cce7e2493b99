/*
 * Seeks by timestamp in a stream made of packs that carry SCR timestamps. The constructor hands
 * BaseSeekMap a PsReader together with the duration and input length; the reader's seek peeks up
 * to BUFFER_SIZE bytes at the current position, and searchTimestamp reports whether the target
 * lies before, inside or after that window. skipToPacketStart and readInt serve that scan, and the
 * TimestampAdjuster passed to the constructor unwraps every SCR. startSeek empties the reader's
 * buffer, and each seek refills it.
 */
package unnamed;

import androidx.media3.common.C;

import java.io.IOException;

public final class TsSeeker extends BaseSeekMap {
    public static final int MINIMUM_SEARCH_RANGE_BYTES = 1000;
    public static final int BUFFER_SIZE = 20000;
    /**
     * Hit window: a pack at or below the target but less than 100000 below it counts as found.
     */
    public static final long MAX_TIMESTAMP_GAP_US = 100000;

    public static final class PsReader implements TimestampSeeker {
        public final TimestampAdjuster timestampAdjuster;
        public final ParsableByteArray packetBuffer;

        public PsReader(TimestampAdjuster timestampAdjuster) {
            this.timestampAdjuster = timestampAdjuster;
            this.packetBuffer = new ParsableByteArray();
        }

        @Override
        public void startSeek() {
            byte[] empty = BitsHelper.EMPTY_BYTES;
            this.packetBuffer.reset(empty, empty.length);
        }

        @Override
        public BaseSeekMap.SeekResult seek(ExtractorInput input, long targetTimestamp) throws IOException {
            int bytesToSearch;
            long inputPosition = input.getPosition();
            // Clamps the peek to what remains before the end of the input, so 5000 bytes are read
            // when only 5000 are left.
            bytesToSearch = (int) Math.min(BUFFER_SIZE, input.getLength() - inputPosition);
            this.packetBuffer.reserve(bytesToSearch);
            input.peekFully(this.packetBuffer.data, 0, bytesToSearch);
            // Offsets in the buffer are added to inputPosition, so every result holds an absolute
            // input position.
            return searchTimestamp(this.packetBuffer, targetTimestamp, inputPosition);
        }

        // Scans the buffer for pack headers (start code 0x1BA) and compares their SCR timestamps with the target.
        public BaseSeekMap.SeekResult searchTimestamp(ParsableByteArray buffer, long targetTimestamp, long inputPos) {
            // Holds the latest pack that fell below the hit window; each new such pack overwrites
            // it, so it is the last one seen, not the first.
            long firstPacketTimestamp = C.TIME_UNSET;
            int firstPacketPosition = -1;
            // End of the last pack fully skipped, where an underestimated search should resume.
            int searchEndPosition = -1;
            while (buffer.bytesLeft() >= 4) {
                // Moves one byte at a time until the next four bytes read as 442, the 0x1BA pack
                // start code.
                if (TsSeeker.readInt(buffer.data, buffer.position) != 442) {
                    buffer.skipBytes(1);
                } else {
                    buffer.skipBytes(4);
                    // The SCR follows the four-byte start code; when it cannot be read the result
                    // is TIME_UNSET and the pack is skipped without being compared.
                    long pesScrValue = PsDurationReader.readScrTimestamp(buffer);
                    if (pesScrValue != C.TIME_UNSET) {
                        long pesTimestamp = this.timestampAdjuster.unwrapTimestamp(pesScrValue);
                        // Example with target 1000000: a pack at 850000 is stored because 950000
                        // is not above the target; a pack at 950000 is a hit because 1050000 is; a
                        // pack at 1200000 returns the stored pack's position, or overestimated
                        // when none was stored.
                        if (pesTimestamp > targetTimestamp) {
                            if (firstPacketTimestamp == C.TIME_UNSET) {
                                // A pack past the target with nothing stored before it means the
                                // target lies before this window.
                                return BaseSeekMap.SeekResult.overestimated(pesTimestamp, inputPos);
                            }
                            return BaseSeekMap.SeekResult.targetFound(inputPos + firstPacketPosition);
                        } else if (MAX_TIMESTAMP_GAP_US + pesTimestamp > targetTimestamp) {
                            return BaseSeekMap.SeekResult.targetFound(inputPos + buffer.position);
                        } else {
                            firstPacketPosition = buffer.position;
                            firstPacketTimestamp = pesTimestamp;
                        }
                    }
                    skipToPacketStart(buffer);
                    searchEndPosition = buffer.position;
                }
            }
            // Only packs below the window were seen, so the search is told to continue after the
            // end of the last skipped pack.
            if (firstPacketTimestamp != C.TIME_UNSET) {
                return BaseSeekMap.SeekResult.underestimated(firstPacketTimestamp, inputPos + searchEndPosition);
            }
            return BaseSeekMap.SeekResult.NO_TIMESTAMP;
        }

        // Skips the rest of the pack header, an optional system header and the PES packets that follow;
        // moves to the limit when the data is incomplete.
        public static void skipToPacketStart(ParsableByteArray buffer) {
            int searchLimit = buffer.limit;
            // Ten bytes are needed to read the header length; short data jumps to the limit, which
            // ends the outer scan.
            if (buffer.bytesLeft() < 10) {
                buffer.setPosition(searchLimit);
                return;
            }
            buffer.skipBytes(9);
            // Only the low three bits count, so from 0 to 7 extra header bytes are skipped.
            int packHeaderLength = buffer.readUnsignedByte() & 7;
            if (buffer.bytesLeft() < packHeaderLength) {
                buffer.setPosition(searchLimit);
                return;
            }
            buffer.skipBytes(packHeaderLength);
            if (buffer.bytesLeft() < 4) {
                buffer.setPosition(searchLimit);
                return;
            }
            // When the next four bytes read as 443, they open a header whose two-byte length says
            // how much to skip.
            if (TsSeeker.readInt(buffer.data, buffer.position) == 443) {
                buffer.skipBytes(4);
                int systemHeaderLength = buffer.readUnsignedShort();
                if (buffer.bytesLeft() < systemHeaderLength) {
                    buffer.setPosition(searchLimit);
                    return;
                }
                buffer.skipBytes(systemHeaderLength);
            }
            while (buffer.bytesLeft() >= 4) {
                int startCodeValue = TsSeeker.readInt(buffer.data, buffer.position);
                // Further start codes (first three bytes 00 00 01) other than 442 and 441 are
                // jumped over by their two-byte length; any other value stops here, so the outer
                // search examines it.
                if (startCodeValue != 442 && startCodeValue != 441 && (startCodeValue >>> 8) == 1) {
                    buffer.skipBytes(4);
                    if (buffer.bytesLeft() < 2) {
                        buffer.setPosition(searchLimit);
                        return;
                    }
                    int packetLength = buffer.readUnsignedShort();
                    // Clamps so that an overlong length stops at the limit instead of going past
                    // it.
                    buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                } else {
                    return;
                }
            }
        }
    }

    public TsSeeker(TimestampAdjuster timestampAdjuster, long streamDurationUs, long inputLength) {
        // The PsReader gets the same adjuster; the other values go to BaseSeekMap unchanged.
        super(new BaseSeekMap.ConstantSeekMap(0), new PsReader(timestampAdjuster), streamDurationUs, 0, streamDurationUs + 1, 0, inputLength, 188, MINIMUM_SEARCH_RANGE_BYTES);
    }

    // Reads a big-endian 32-bit integer.
    public static int readInt(byte[] data, int position) {
        // Example: bytes 00 00 01 BA give 442. Four bytes must remain from position, which the
        // callers check first.
        return ((data[position] & 255) << 24) | ((data[position + 1] & 255) << 16) | ((data[position + 2] & 255) << 8) | (data[position + 3] & 255);
    }
}
