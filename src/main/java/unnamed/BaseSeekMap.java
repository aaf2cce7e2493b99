package unnamed;

import androidx.media3.common.C;

import java.io.IOException;

/**
 * Base of the seek maps that find a position in a stream by binary search over its timestamps;
 * the time and byte range to search and the seeker are not kept.
 */
public class BaseSeekMap {

    /** Turns a seek time into the timestamp the seeker looks for. */
    public interface SeekTimestampConverter {
    }

    /** A converter that looks for the seek time itself. */
    public static final class ConstantSeekMap implements SeekTimestampConverter {
        public ConstantSeekMap(int i) {}
    }

    /** Reads timestamps near the input's position and compares them with a target. */
    public interface TimestampSeeker {
        /** Called before a new seek begins. */
        void startSeek();

        /** Searches the bytes from the input's position for {@code targetTimestamp}. */
        SeekResult seek(ExtractorInput input, long targetTimestamp) throws IOException;
    }

    /** What one search step found, and the bound it moves. */
    public static final class SeekResult {
        public static final int TYPE_TARGET_FOUND = 0;
        public static final int TYPE_POSITION_OVERESTIMATED = -1;
        public static final int TYPE_POSITION_UNDERESTIMATED = -2;
        public static final int TYPE_NO_TIMESTAMP = -3;

        /** No timestamp was found in the searched bytes. */
        public static final SeekResult NO_TIMESTAMP = new SeekResult(TYPE_NO_TIMESTAMP, C.TIME_UNSET, -1L);

        public SeekResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
        }

        /** Every timestamp found is past the target: the upper bound becomes this time and position. */
        public static SeekResult overestimated(long newUpperBoundTimeUs, long newUpperBoundPosition) {
            return new SeekResult(TYPE_POSITION_OVERESTIMATED, newUpperBoundTimeUs, newUpperBoundPosition);
        }

        /** Every timestamp found is before the target: the lower bound becomes this time and position. */
        public static SeekResult underestimated(long newLowerBoundTimeUs, long newLowerBoundPosition) {
            return new SeekResult(TYPE_POSITION_UNDERESTIMATED, newLowerBoundTimeUs, newLowerBoundPosition);
        }

        /** The target is at {@code resultBytePosition}. */
        public static SeekResult targetFound(long resultBytePosition) {
            return new SeekResult(TYPE_TARGET_FOUND, C.TIME_UNSET, resultBytePosition);
        }
    }

    public BaseSeekMap(SeekTimestampConverter timestampConverter, TimestampSeeker timestampSeeker, long durationUs, long floorTimePosition, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame, int minimumSearchRange) {
    }
}
