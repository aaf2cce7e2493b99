/*
 * Seek map over a bitrate-based map that can carry a known window duration; when it does, seeks at
 * or past that duration snap to one point near the end, and otherwise the superclass decides. It
 * also reports the window duration as the period duration when one is set.
 */
package unnamed;

public final class ClippedSeekMap extends BitrateSeekMap implements TimedSeeker {
   public final long windowDurationUs;
   public final long durationUs;

   /**
    * Same as the full constructor with isOriginal true.
    */
   public ClippedSeekMap(long durationUs, long periodDurationUs, int windowStartUs, int firstPeriodIndex,
                         boolean position, long windowDurationUs) {
      this(durationUs, periodDurationUs, windowStartUs, firstPeriodIndex, position, true, windowDurationUs);

   }

   public ClippedSeekMap(long durationUs, long periodDurationUs, int windowStartUs, int firstPeriodIndex,
                         boolean position, boolean isOriginal, long windowDurationUs) {
      super(durationUs, periodDurationUs, windowStartUs, firstPeriodIndex, position, isOriginal);
      this.windowDurationUs = windowDurationUs;
      this.durationUs = (durationUs == -1) ? -1 : durationUs;

   }

   /**
    * Bitrate and frame size come from the given header.
    */
   public ClippedSeekMap(long periodDurationUs, long windowStartUs, FrameHeaders.Header header,
                         boolean position) {
      // Passes TIME_UNSET, meaning no window duration is known.
      this(periodDurationUs, windowStartUs, header.bitrate, header.frameSize, position, true, TIME_UNSET);
   }

   @Override
   public long getPeriodDurationUs() {
      // Falls back to the superclass's bitrateDurationUs when no window duration is set.
      return (windowDurationUs != TIME_UNSET) ? windowDurationUs : bitrateDurationUs;

   }

   @Override
   public long getDurationUs() {
      return durationUs;
   }

   @Override
   public SeekTable.SeekPointPair getSeekPoints(long positionUs) {
      // At or past the known end, seek to the last whole frame.
      if (windowDurationUs != TIME_UNSET && positionUs >= windowDurationUs && durationUs != -1) {
         // One frame before the end, but not before the first frame; e.g. durationUs 10000,
         // frameSize 400, firstFramePosition 100 gives 9600.
         long clippedDurationUs = Math.max(firstFramePosition, durationUs - frameSize);
         long windowEndUs = getTimeUsAtPosition(firstFramePosition + frameSize);
         // Clamped at zero so the seek time is never negative.
         long seekPositionUs = Math.max(0, windowDurationUs - windowEndUs);
         TimestampPosition position = new TimestampPosition(seekPositionUs, clippedDurationUs);

         // Both seek points are the same position, so no interpolation between two points is
         // possible.
         return new SeekTable.SeekPointPair(position, position);

      }

      return super.getSeekPoints(positionUs);

   }

   @Override
   public long getPeriodPositionUs(long windowPositionUs) {
      return getTimeUsAtPosition(windowPositionUs);
   }

   @Override
   public int getFirstPeriodIndex() {
      return bitrate;
   }

   @Override
   public long getPositionInFirstPeriodUs() {
      return firstFramePosition;
   }

   /**
    * Rebuilds with startTimeUs as the first constructor argument, isOriginal false, and the same
    * window duration.
    */
   public ClippedSeekMap copyWithStartTimeUs(long startTimeUs) {
      return new ClippedSeekMap(startTimeUs, firstFramePosition, bitrate, frameSize, allowSeeksIfLengthUnknown, false,
             windowDurationUs);

   }

}
