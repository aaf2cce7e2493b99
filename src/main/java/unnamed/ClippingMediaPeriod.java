package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.StreamKey;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

/** Wraps a {@link MediaPeriod} and clips its {@link SampleStream SampleStreams} to a specified time range. */
public final class ClippingMediaPeriod implements MediaPeriod, MediaPeriod.MediaPeriodCallback {

  /**
   * When true, setClippingRange asks the wrapped period to confirm the end position and may set
   * endAtPeriodEnd.
   */
  public final boolean enablePeriodEndCheck;

  public final MediaPeriod mediaPeriod;
  public long startUs;
  public long endUs;
  public ClippingSampleStream[] sampleStreams;

  public MediaPeriodCallback callback;
  /**
   * Position of a start discontinuity still to be reported; C.TIME_UNSET means none,
   * which is distinct from the Long.MIN_VALUE used for an open end.
   */
  public long pendingDiscontinuityUs;
  /**
   * Last position returned by readDiscontinuity, kept so that the same clamped position is not
   * reported twice.
   */
  public long discontinuityUs;

  public ClippingMediaSource.IllegalClippingException prepareError;
  public boolean seekPending;
  public boolean released;
  /**
   * True only when the wrapped period accepted endUs unchanged; reads and positions then pass
   * through without a synthetic end of stream.
   */
  public boolean endAtPeriodEnd;

  /**
   * Wraps the provided {@link MediaPeriod}, clipping its {@link SampleStream SampleStreams} to
   * the given range, without checking the end position of the wrapped period.
   *
   * @param mediaPeriod The media period to clip.
   * @param enableInitialDiscontinuity Whether the initial discontinuity should be enabled.
   * @param startUs The start position in microseconds.
   * @param endUs The end position in microseconds, or {@link Long#MIN_VALUE} if playback should
   *     not be clipped at the end.
   */
  public ClippingMediaPeriod(MediaPeriod mediaPeriod, boolean enableInitialDiscontinuity, long startUs, long endUs) {
    this(mediaPeriod, enableInitialDiscontinuity, startUs, endUs, /* enablePeriodEndCheck= */ false);
  }

  /**
   * Wraps the provided {@link MediaPeriod}, clipping its {@link SampleStream SampleStreams} to
   * the given range.
   *
   * @param mediaPeriod The media period to clip.
   * @param enableInitialDiscontinuity Whether the initial discontinuity should be enabled.
   * @param startUs The start position in microseconds.
   * @param endUs The end position in microseconds, or {@link Long#MIN_VALUE} if playback should
   *     not be clipped at the end.
   * @param enablePeriodEndCheck Whether {@code mediaPeriod} is asked for its adjusted end
   *     position, which must then be either {@link Long#MIN_VALUE} or equal to the end position.
   */
  public ClippingMediaPeriod(
      MediaPeriod mediaPeriod,
      boolean enableInitialDiscontinuity,
      long startUs,
      long endUs,
      boolean enablePeriodEndCheck) {
    this.mediaPeriod = mediaPeriod;
    sampleStreams = new ClippingSampleStream[0];
    pendingDiscontinuityUs = enableInitialDiscontinuity ? startUs : C.TIME_UNSET;
    discontinuityUs = C.TIME_UNSET;
    // Must be assigned before setClippingRange, which reads it.
    this.enablePeriodEndCheck = enablePeriodEndCheck;
    setClippingRange(startUs, endUs);
  }

  /**
   * Updates the clipping start/end times for this period.
   *
   * @param startUs The start position in microseconds.
   * @param endUs The end position in microseconds. {@link Long#MIN_VALUE} may be passed to
   *     indicate that playback should not be clipped at the end.
   */
  public void setClippingRange(long startUs, long endUs) {
    this.startUs = startUs;
    this.endUs = endUs;

    if (!enablePeriodEndCheck) {
      return;
    }

    long adjustedEndUs = mediaPeriod.getAdjustedEndUs(endUs);

    // The wrapped period may only echo endUs or answer Long.MIN_VALUE; any other value is
    // rejected.
    Checks.checkArgument(adjustedEndUs == Long.MIN_VALUE || adjustedEndUs == endUs,
        "Period updating end positions not supported, %s!=%s",
        adjustedEndUs, endUs);

    // A Long.MIN_VALUE reply leaves this false unless endUs itself is Long.MIN_VALUE.
    endAtPeriodEnd = adjustedEndUs == endUs;
  }

  // MediaPeriod implementation.

  @Override
  public void prepare(MediaPeriodCallback callback, long positionUs) {
    this.callback = callback;
    // This period registers itself as the callback so that onPrepared can hold back the outer
    // callback when a clipping error is set.
    mediaPeriod.prepare(/* callback= */ this, positionUs);
  }

  @Override
  public void maybeThrowPrepareError() throws IOException {
    if (prepareError != null) {
      throw prepareError;
    }
    mediaPeriod.maybeThrowPrepareError();
  }

  @Override
  public TrackGroupArray getTrackGroups() {
    return mediaPeriod.getTrackGroups();
  }

  @Override
  public List<StreamKey> getStreamKeys(List<TrackSelection> trackSelections) {
    return mediaPeriod.getStreamKeys(trackSelections);
  }

  @Override
  public long selectTracks(
      TrackSelection[] selections,
      boolean[] mayRetainStreamFlags,
      SampleStream[] streams,
      boolean[] streamResetFlags,
      long positionUs) {
    // Incoming streams must be null or wrappers this period returned earlier; anything else fails
    // the cast.
    sampleStreams = new ClippingSampleStream[streams.length];
    SampleStream[] mediaPeriodStreams = new SampleStream[streams.length];
    for (int i = 0; i < streams.length; i++) {
      sampleStreams[i] = (ClippingSampleStream) streams[i];
      mediaPeriodStreams[i] = sampleStreams[i] != null ? sampleStreams[i].sampleStream : null;
    }
    // The wrapped period gets the unwrapped streams and may replace or null them in place.
    long enablePositionUs = mediaPeriod.selectTracks(
            selections, mayRetainStreamFlags, mediaPeriodStreams, streamResetFlags, positionUs);
    // Example: with start 1000 and end 5000, a wrapped enable position of 600 gives 1000.
    long clampedPositionUs = clampPosition(enablePositionUs, startUs, endUs);

    boolean anyEndOfStreamsAllowed = false;
    for (int i = 0; i < streams.length; i++) {
      SampleStream mediaPeriodStream = mediaPeriodStreams[i];
      if (mediaPeriodStream == null) {
        sampleStreams[i] = null;
      } else if (sampleStreams[i] == null || sampleStreams[i].sampleStream != mediaPeriodStream) {
        boolean enableEndOfStream = hasPendingDiscontinuity()
            && isInitialDiscontinuityRequired(enablePositionUs, positionUs, selections, i);
        sampleStreams[i] =
            new ClippingSampleStream(Objects.requireNonNull(mediaPeriodStreams[i]), /* allowsEndOfStream= */ enableEndOfStream);
        anyEndOfStreamsAllowed = anyEndOfStreamsAllowed | enableEndOfStream;
      }
      streams[i] = sampleStreams[i];
    }

    // The start discontinuity stays pending only if some new stream may end early; otherwise it is
    // cleared.
    pendingDiscontinuityUs = anyEndOfStreamsAllowed ? clampedPositionUs : C.TIME_UNSET;
    if (released) {
      seekPending = true;
    }
    return clampedPositionUs;
  }

  /**
   * Decides whether a newly enabled stream waits for the initial discontinuity. An enable position
   * earlier than requested always needs one; position 0 never does.
   */
  public static boolean isInitialDiscontinuityRequired(
      long enablePositionUs,
      long requestedPositionUs,
      TrackSelection[] selections,
      int selectionIndex) {
    if (enablePositionUs < requestedPositionUs) {
      return true;
    }
    if (enablePositionUs == 0) {
      return false;
    }
    TrackSelection selection = selections[selectionIndex];
    if (selection == null) {
      return false;
    }
    Format newFormat = selection.getSelectedFormat();
    // Otherwise it depends on whether the sample and container MIME types differ.
    return !ObjectUtil.areEqual(newFormat.sampleMimeType, newFormat.containerMimeType);
  }

  @Override
  public void discardBuffer(long positionUs, boolean toKeyframe) {
    mediaPeriod.discardBuffer(positionUs, toKeyframe);
  }

  @Override
  public void reevaluateBuffer(long positionUs) {
    mediaPeriod.reevaluateBuffer(positionUs);
  }

  @Override
  public boolean continueLoading(LoadingInfo loadingInfo) {
    return mediaPeriod.continueLoading(loadingInfo);
  }

  @Override
  public boolean isLoading() {
    return mediaPeriod.isLoading();
  }

  @Override
  public long getNextLoadPositionUs() {
    long nextLoadPositionUs = mediaPeriod.getNextLoadPositionUs();
    // Without endAtPeriodEnd, reaching endUs reads as Long.MIN_VALUE, the same as the wrapped
    // period finishing. Example: end 5000 and next load 5200 give Long.MIN_VALUE.
    if (!endAtPeriodEnd) {
      return (nextLoadPositionUs == Long.MIN_VALUE
              || (endUs != Long.MIN_VALUE && nextLoadPositionUs >= endUs))
          ? Long.MIN_VALUE
          : nextLoadPositionUs;
    }
    // With endAtPeriodEnd the value is capped instead, so 5200 becomes 5000.
    return endUs != Long.MIN_VALUE && nextLoadPositionUs != Long.MIN_VALUE
        ? Math.min(endUs, nextLoadPositionUs)
        : nextLoadPositionUs;
  }

  @Override
  public long getBufferedPositionUs() {
    long bufferedPositionUs = mediaPeriod.getBufferedPositionUs();
    // Same rule as getNextLoadPositionUs; readData relies on this Long.MIN_VALUE to end streams
    // that read nothing.
    if (!endAtPeriodEnd) {
      return (bufferedPositionUs == Long.MIN_VALUE
              || (endUs != Long.MIN_VALUE && bufferedPositionUs >= endUs))
          ? Long.MIN_VALUE
          : bufferedPositionUs;
    }
    return endUs != Long.MIN_VALUE && bufferedPositionUs != Long.MIN_VALUE
        ? Math.min(endUs, bufferedPositionUs)
        : bufferedPositionUs;
  }

  @Override
  public long seekToUs(long positionUs) {
    // A seek drops the pending start discontinuity and lets streams that already ended read again.
    pendingDiscontinuityUs = C.TIME_UNSET;
    for (ClippingSampleStream sampleStream : sampleStreams) {
      if (sampleStream != null) {
        sampleStream.resetSentEos();
      }
    }
    // Example: with start 1000 and end 5000, a wrapped result of 6200 is reported as 5000.
    return clampPosition(mediaPeriod.seekToUs(positionUs), startUs, endUs);
  }

  @Override
  public long seekToUsWithParameters(long positionUs, SeekParameters seekParameters) {
    // A seek exactly to the clip start returns startUs without consulting the wrapped period.
    if (positionUs == startUs) {
      return startUs;
    }
    SeekParameters clippedSeekParameters = clipSeekParameters(positionUs, seekParameters);
    return mediaPeriod.seekToUsWithParameters(positionUs, clippedSeekParameters);
  }

  @Override
  public long readDiscontinuity() {
    if (hasPendingDiscontinuity()) {
      // Setting seekPending makes this branch run once, so the recursive call below goes straight
      // to the wrapped period.
      seekPending = true;
      long discontinuityUs = pendingDiscontinuityUs;
      pendingDiscontinuityUs = C.TIME_UNSET;
      this.discontinuityUs = discontinuityUs;
      // Report any discontinuity from the wrapped period.
      long childDiscontinuityUs = readDiscontinuity();
      return (childDiscontinuityUs != C.TIME_UNSET) ? childDiscontinuityUs : discontinuityUs;
    }
    long discontinuityUs = mediaPeriod.readDiscontinuity();
    if (discontinuityUs == C.TIME_UNSET) {
      return C.TIME_UNSET;
    } else {
      discontinuityUs = clampPosition(discontinuityUs, startUs, endUs);
      // A wrapped discontinuity that clamps to the last reported position is suppressed.
      if (this.discontinuityUs == discontinuityUs) {
        return C.TIME_UNSET;
      }
      this.discontinuityUs = discontinuityUs;
      return discontinuityUs;
    }
  }

  @Override
  public void release() {
    released = true;
    mediaPeriod.release();
  }

  // MediaPeriod.MediaPeriodCallback implementation.

  @Override
  public void onPrepared(MediaPeriod mediaPeriod) {
    // With a clipping error set, the outer callback never hears of preparation;
    // maybeThrowPrepareError reports the error instead.
    if (prepareError != null) {
      return;
    }
    callback.onPrepared(/* mediaPeriod= */ this);
  }

  @Override
  public void onContinueLoadingRequested(MediaPeriod source) {
    callback.onContinueLoadingRequested(/* source= */ this);
  }

  // Internal methods.

  public boolean hasPendingDiscontinuity() {
    // While this is true, wrapped streams read nothing and report not ready.
    return pendingDiscontinuityUs != C.TIME_UNSET && !seekPending;
  }

  public void setPrepareError(ClippingMediaSource.IllegalClippingException error) {
    prepareError = error;
  }

  /**
   * Long.MIN_VALUE for endUs means no upper bound. Example: with start 1000 and end 5000, 200 maps
   * to 1000 and 7000 maps to 5000.
   */
  public static long clampPosition(long positionUs, long startUs, long endUs) {
    positionUs = Math.max(positionUs, startUs);

    if (endUs != Long.MIN_VALUE) {
      positionUs = Math.min(positionUs, endUs);
    }

    return positionUs;
  }

  public final SeekParameters clipSeekParameters(long positionUs, SeekParameters seekParameters) {
    // Tolerances are kept inside the clip. Example: with start 1000, end 5000 and position 3000,
    // tolerances of 5000 each become 2000.
    long toleranceBeforeUs =
        BitsHelper.clamp(seekParameters.toleranceBeforeUs, /* min= */ 0L, positionUs - startUs);
    long toleranceAfterUs =
        BitsHelper.clamp(
            seekParameters.toleranceAfterUs,
            0L,
            endUs == Long.MIN_VALUE ? Long.MAX_VALUE : endUs - positionUs);
    if (toleranceBeforeUs == seekParameters.toleranceBeforeUs
        && toleranceAfterUs == seekParameters.toleranceAfterUs) {
      // Unchanged tolerances return the same instance.
      return seekParameters;
    } else {
      return new SeekParameters(toleranceBeforeUs, toleranceAfterUs);
    }
  }

  public static void clipGaplessInfo(FormatHolder formatHolder, long startUs, long endUs) {
    Format format = formatHolder.format;
    int encoderDelay = format.encoderDelay;
    int encoderPadding = format.encoderPadding;
    // Nothing is rebuilt when both fields are zero. The first is kept only for a clip starting at
    // 0, and the second only for a clip with no end.
    if (encoderDelay != 0 || encoderPadding != 0) {
      encoderDelay = (startUs == 0) ? encoderDelay : 0;
      encoderPadding = (endUs == Long.MIN_VALUE) ? encoderPadding : 0;
      Format.Builder builder = new Format.Builder(format);
      builder.encoderDelay = encoderDelay;
      builder.encoderPadding = encoderPadding;
      formatHolder.format = new Format(builder);
    }
  }

  /** Wraps a {@link SampleStream} and clips its timestamps and format to match the clip. */
  public final class ClippingSampleStream implements SampleStream {
    public final SampleStream sampleStream;
    public final boolean allowsEndOfStream;

    public boolean sentEos;

    public ClippingSampleStream(SampleStream sampleStream, boolean allowEndOfStream) {
      this.sampleStream = sampleStream;
      allowsEndOfStream = allowEndOfStream;
    }

    @Override
    public void maybeThrowError() throws IOException {
      sampleStream.maybeThrowError();
    }

    @Override
    public boolean isReady() {
      return !hasPendingDiscontinuity() && sampleStream.isReady();
    }

    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
      if (hasPendingDiscontinuity()) {
        return C.RESULT_NOTHING_READ;
      }
      // With endAtPeriodEnd the wrapped stream signals its own end, and only the format is
      // adjusted.
      if (endAtPeriodEnd) {
        int result = sampleStream.readData(formatHolder, buffer, readFlags);
        if (result == C.RESULT_FORMAT_READ) {
          clipGaplessInfo(formatHolder, startUs, endUs);
        }
        return result;
      }

      // Once the end has been signalled, every read repeats it until seekToUs resets sentEos.
      if (sentEos) {
        buffer.flags = C.BUFFER_FLAG_END_OF_STREAM;
        return C.RESULT_BUFFER_READ;
      }

      // Taken before reading, so the end check below sees the buffered state from before this
      // read.
      long bufferedPositionUs = getBufferedPositionUs();
      int result = sampleStream.readData(formatHolder, buffer, readFlags);
      // Any read that yields something clears the last reported discontinuity.
      if (discontinuityUs != C.TIME_UNSET && result != C.RESULT_NOTHING_READ) {
        discontinuityUs = C.TIME_UNSET;
      }

      if (result == C.RESULT_FORMAT_READ) {
        clipGaplessInfo(formatHolder, startUs, endUs);
        return C.RESULT_FORMAT_READ;
      }

      // Signal the end of the stream once the clipped end position has been reached.
      long endUs = ClippingMediaPeriod.this.endUs;
      // The end counts as reached when a sample lies at or after endUs, or when nothing was read,
      // buffering had already passed the end, and the buffer is not decode-only.
      if (endUs != Long.MIN_VALUE
          && ((result == C.RESULT_BUFFER_READ && buffer.timeUs >= endUs)
              || (result == C.RESULT_NOTHING_READ
                  && bufferedPositionUs == Long.MIN_VALUE
                  && !buffer.decodeOnly))) {
        buffer.clear();
        buffer.flags = C.BUFFER_FLAG_END_OF_STREAM;
        sentEos = true;
        return C.RESULT_BUFFER_READ;
      }
      return result;
    }

    @Override
    public int skipData(long positionUs) {
      if (hasPendingDiscontinuity()) {
        return C.RESULT_NOTHING_READ;
      }
      return sampleStream.skipData(positionUs);
    }

    public void resetSentEos() {
      sentEos = false;
    }

    @Override
    public int getFlags() {
      int flags = sampleStream.getFlags();
      // Clipping at the end adds flag 1; allowsEndOfStream replaces flag 2 with flag 4.
      if (endUs != Long.MIN_VALUE) {
        flags |= 1;
      }
      if (allowsEndOfStream) {
        flags = flags & ~2 | 4;
      }
      return flags;
    }
  }
}
