package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/**
 * Parses a continuous audio byte stream and extracts individual frames.
 */
public final class AdtsReader implements ElementaryStreamReader {

  public static final int STATE_FINDING_SYNC = 0;
  public static final int STATE_READING_HEADER = 1;
  public static final int STATE_READING_PAYLOAD = 2;
  /**
   * Header length in bytes, including the two sync bytes.
   */
  public static final int HEADER_SIZE = 4;

  public final String language;
  public final String containerMimeType;
  public TrackOutput output;
  public final int roleFlags;
  public final ParsableByteArray headerScratch;
  public final MpegAudioUtil.Header header;
  public int state = STATE_FINDING_SYNC;

  public long frameDurationUs;
  public boolean formatSet;
  public int frameSize;
  public String formatId;
  public int bytesRead;
  // Whether the previously scanned byte was 0xFF.
  public boolean lastByteWasFF;
  public long timeUs = C.TIME_UNSET;

  /**
   * Constructs a new reader.
   * @param language Track language.
   */
  public AdtsReader(String language, int roleFlags, String containerMimeType) {
    headerScratch = new ParsableByteArray(HEADER_SIZE);
    // Byte 0 is always 0xFF, because findSync consumes the first sync byte without copying it and
    // writes only byte 1.
    headerScratch.data[0] = (byte) 0xFF;
    header = new MpegAudioUtil.Header(0);
    this.containerMimeType = containerMimeType;
    this.roleFlags = roleFlags;
    this.language = language;
  }

  /** Constructs a new reader. */
  public AdtsReader(String containerMimeType) {
    this(/* language= */ null, 0, containerMimeType);
  }

  @Override
  public void reset() {
    state = STATE_FINDING_SYNC;
    bytesRead = 0;
    lastByteWasFF = false;
    timeUs = C.TIME_UNSET;
  }

  @Override
  public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
    idGenerator.generateNewId();
    idGenerator.maybeThrowUninitializedError();
    formatId = idGenerator.formatId;
    idGenerator.maybeThrowUninitializedError();
    // This must run before consume, which fails while output is null.
    output = extractorOutput.track(idGenerator.trackId, C.TRACK_TYPE_AUDIO);
  }

  @Override
  public void setTimeUs(long timeUs, int flags) {
    this.timeUs = timeUs;
  }

  @Override
  public void consume(ParsableByteArray data) {
    // Fails if the tracks have not been created yet.
    output.getClass();

    while (data.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_SYNC:
          findSync(data);
          break;
        case STATE_READING_HEADER:
          readHeader(data);
          break;
        case STATE_READING_PAYLOAD:
          readPayload(data);
          break;
        default:
          ErrorThrower2.raise();
          return;
      }
    }
  }

  /**
   * Attempts to locate the start of the next frame.
   *
   * <p>If a frame is located, the state is changed to {@link #STATE_READING_HEADER}. Otherwise,
   * the position of {@code pesBuffer} is advanced to the end of the current packet.
   *
   * @param pesBuffer The buffer to search.
   */
  public final void findSync(ParsableByteArray pesBuffer) {
    byte[] adtsData = pesBuffer.data;
    int position = pesBuffer.position;
    int limit = pesBuffer.limit;
    for (int i = position; i < limit; i++) {
      int syncByte = adtsData[i] & 0xFF;
      boolean byteIsFF = (syncByte == 0xFF);
      // Sync is 0xFF followed by a byte with its top three bits set; lastByteWasFF carries a
      // trailing 0xFF across buffer boundaries.
      boolean foundSync = lastByteWasFF && (syncByte & 0xE0) == 0xE0;
      lastByteWasFF = byteIsFF;
      if (foundSync) {
        pesBuffer.setPosition(i + 1);
        lastByteWasFF = false;
        headerScratch.data[1] = adtsData[i];
        // Bytes 0 and 1 of the header are now in headerScratch.
        bytesRead = 2;
        state = STATE_READING_HEADER;
        return;
      }
    }
    pesBuffer.setPosition(limit);
  }

  /**
   * Attempts to read the remaining two bytes of the frame header.
   *
   * <p>If the full header is read and is valid, the state is changed to {@link
   * #STATE_READING_PAYLOAD}. If the header data is invalid, a new header is read from the
   * following bytes.
   *
   * @param data The buffer to read data from.
   */
  @RequiresNonNull("output")
  public final void readHeader(ParsableByteArray data) {
    // A header split across buffers is accumulated here over several calls.
    int bytesToRead = Math.min(data.bytesLeft(), HEADER_SIZE - bytesRead);
    data.readBytes(headerScratch.data, bytesRead, bytesToRead);
    bytesRead += bytesToRead;
    if (bytesRead < HEADER_SIZE) {
      return;
    }

    headerScratch.setPosition(0);
    if (!header.setForHeaderData(headerScratch.readInt())) {
      bytesRead = 0;
      state = STATE_READING_HEADER;
      return;
    }

    frameSize = header.frameSize;
    // The format comes from the first valid header only, and reset does not clear formatSet.
    if (!formatSet) {
      // Long arithmetic, truncated: 1152 samples at 44100 Hz gives 26122 us per frame.
      frameDurationUs = header.samplesPerFrame * 1_000_000L / header.sampleRate;
      Format.Builder builder = new Format.Builder();
      builder.id = formatId;
      builder.containerMimeType = ObjectUtil.normalizeMimeType(containerMimeType);
      builder.sampleMimeType = ObjectUtil.normalizeMimeType(header.mimeType);
      builder.maxInputSize = 4096;
      builder.channelCount = header.channels;
      builder.sampleRate = header.sampleRate;
      builder.language = language;
      builder.roleFlags = roleFlags;
      Format format = new Format(builder);
      output.format(format);
      formatSet = true;
    }
    // The header bytes go into the sample too, so frameSize covers them.
    headerScratch.setPosition(0);
    output.sampleData(headerScratch, HEADER_SIZE);
    // bytesRead stays at HEADER_SIZE, so payload counting starts after the header.
    state = STATE_READING_PAYLOAD;
  }

  /**
   * Attempts to read the remaining frame payload data.
   *
   * <p>If the frame is read, the state is changed to {@link #STATE_FINDING_SYNC}.
   *
   * @param data The buffer to read data from.
   */
  @RequiresNonNull("output")
  public final void readPayload(ParsableByteArray data) {
    int bytesToRead = Math.min(data.bytesLeft(), frameSize - bytesRead);
    output.sampleData(data, bytesToRead);
    bytesRead += bytesToRead;
    if (bytesRead < frameSize) {
      return;
    }

    // setTimeUs must have been called since the last reset, or this throws.
    Preconditions4.checkState(timeUs != C.TIME_UNSET);
    output.sampleMetadata(timeUs, C.BUFFER_FLAG_KEY_FRAME, frameSize, 0, null);
    // Later frames in the same stream get extrapolated timestamps.
    timeUs += frameDurationUs;
    bytesRead = 0;
    state = STATE_FINDING_SYNC;
  }
}
