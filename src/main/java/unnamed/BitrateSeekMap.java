package unnamed;

/**
 * Seek map of a stream with a constant bitrate made of frames of one size: seek points lie on frame
 * boundaries. An input length of -1 means the length is not known; then seeking is offered only
 * when allowSeeksIfLengthUnknown is set, and the duration is not known (-9223372036854775807).
 */
public class BitrateSeekMap implements SeekMap {
    public static final long TIME_UNSET = -9223372036854775807L;

    public final long inputLength;
    public final long firstFramePosition;
    public final int bitrate;
    public final int frameSize;
    public final boolean allowSeeksIfLengthUnknown;
    public final long dataSize;
    public final long bitrateDurationUs;

    public BitrateSeekMap(long inputLength, long firstFramePosition, int bitrate, int frameSize,
                          boolean allowSeeksIfLengthUnknown, boolean isOriginal) {
        this.inputLength = inputLength;
        this.firstFramePosition = firstFramePosition;
        this.bitrate = bitrate;
        // An unknown frame size counts as one byte, so seek positions are not rounded.
        this.frameSize = frameSize == -1 ? 1 : frameSize;
        this.allowSeeksIfLengthUnknown = allowSeeksIfLengthUnknown;
        if (inputLength == -1) {
            dataSize = -1;
            bitrateDurationUs = TIME_UNSET;
        } else {
            dataSize = inputLength - firstFramePosition;
            bitrateDurationUs = timeUsAtPosition(inputLength, firstFramePosition, bitrate);
        }
    }

    @Override
    public long getDurationUs() {
        return bitrateDurationUs;
    }

    /**
     * The frame boundary at or before timeUs, and, when the length is known and the boundary lies
     * before timeUs, also the next frame boundary inside the stream. When seeking is not offered,
     * only the start of the first frame.
     */
    public SeekTable.SeekPointPair getSeekPoints(long timeUs) {
        if (dataSize == -1 && !allowSeeksIfLengthUnknown) {
            TimestampPosition start = new TimestampPosition(0, firstFramePosition);
            return new SeekTable.SeekPointPair(start, start);
        }
        long seekFramePosition = framePositionForTimeUs(timeUs);
        long seekTimeUs = getTimeUsAtPosition(seekFramePosition);
        TimestampPosition seekPoint = new TimestampPosition(seekTimeUs, seekFramePosition);
        if (dataSize != -1 && seekTimeUs < timeUs && seekFramePosition + frameSize < inputLength) {
            long secondPosition = seekFramePosition + frameSize;
            TimestampPosition second = new TimestampPosition(getTimeUsAtPosition(secondPosition), secondPosition);
            return new SeekTable.SeekPointPair(seekPoint, second);
        }
        return new SeekTable.SeekPointPair(seekPoint, seekPoint);
    }

    /**
     * The time in microseconds at a byte position; positions before the first frame give 0.
     */
    public long getTimeUsAtPosition(long position) {
        return timeUsAtPosition(position, firstFramePosition, bitrate);
    }

    public static long timeUsAtPosition(long position, long firstFramePosition, int bitrate) {
        return Math.max(0, position - firstFramePosition) * 8 * 1000000L / bitrate;
    }

    /**
     * The byte position of the frame boundary at or before timeUs, kept within the data.
     */
    public long framePositionForTimeUs(long timeUs) {
        long positionOffset = timeUs * bitrate / (1000000L * 8);
        positionOffset = positionOffset / frameSize * frameSize;
        if (dataSize != -1) {
            positionOffset = Math.min(positionOffset, dataSize - frameSize);
        }
        positionOffset = Math.max(positionOffset, 0);
        return firstFramePosition + positionOffset;
    }
}
