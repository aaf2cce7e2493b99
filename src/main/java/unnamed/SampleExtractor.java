/*
 * Treats the whole input as one image sample. sniff checks an int at the start against magic. init
 * builds one image track with MIME types taken from label, ends track setup and marks the stream
 * unseekable. Each read appends up to 1024 bytes; at end of input the total is committed as one
 * key-frame sample at time zero.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Format;

import java.io.IOException;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class SampleExtractor implements StreamCodec {
    public static final int MAX_BUFFER_SIZE = 1024;
    public static final int READ_BUFFER_SIZE = 1024;
    public static final int STATE_END = 2;
    public static final int STATE_READING = 1;
    public final String label;
    public final int magic;
    public final int magicLength;
    public CodecConfig output;
    public int sampleBytes;
    public int state;
    public TrackOutput trackOutput;

    public SampleExtractor(int magic,
                           int magicLength,
                           String label) {
        this.magic = magic;
        this.magicLength = magicLength;
        this.label = label;
    }

    public final void readChunk(ExtractorInput input) throws IOException {
        TrackOutput trackOutput = this.trackOutput;
        trackOutput.getClass();
        int bytesAppended = trackOutput.sampleData(input, READ_BUFFER_SIZE, true);
        // End of input closes the single sample, whose size is the sum of all earlier reads: reads
        // of 1024, 1024 and 300 bytes give one 2348-byte sample. sampleBytes is then reset so a
        // later seek starts from zero.
        if (bytesAppended == C.RESULT_END_OF_INPUT) {
            this.state = STATE_END;
            trackOutput.sampleMetadata(0L, C.BUFFER_FLAG_KEY_FRAME, this.sampleBytes, 0, null);
            this.sampleBytes = 0;
            return;
        }
        this.sampleBytes += bytesAppended;
    }

    @RequiresNonNull({"this.extractorOutput"})
    public final void initTrack(String trackFormat) {
        // Creates one track with id 1024 and image type; its container and sample MIME types both
        // come from the normalized label.
        TrackOutput trackOutputTrack = this.output.track(1024, C.TRACK_TYPE_IMAGE);
        this.trackOutput = trackOutputTrack;
        Format.Builder builder = new Format.Builder();
        builder.containerMimeType = ObjectUtil.normalizeMimeType(trackFormat);
        builder.sampleMimeType = ObjectUtil.normalizeMimeType(trackFormat);
        trackOutputTrack.format(new Format(builder));
        this.output.endTracks();
        this.output.seekMap(new UnseekableSeekMap(C.TIME_UNSET));
        this.state = STATE_READING;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        // Returns 0 to ask for more calls while reading, and RESULT_END_OF_INPUT once the sample
        // is committed. Any other state, such as the initial 0 before init, goes to
        // ErrorThrower2.raise.
        int currentState = this.state;
        if (currentState != STATE_READING) {
            if (currentState == STATE_END) {
                return C.RESULT_END_OF_INPUT;
            }
            ErrorThrower2.raise();
        } else {
            readChunk(input);
        }
        return 0;
    }

    @Override
    public void init(CodecConfig output) {
        this.output = output;
        initTrack(this.label);
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // A magic or magicLength of -1 fails this check, so sniff needs both set.
        Preconditions4.checkArgument(this.magic != -1 && this.magicLength != -1);
        ParsableByteArray data = new ParsableByteArray(this.magicLength);
        input.peekFully(data.data, 0, this.magicLength);
        return data.readInt() == this.magic;
    }

    @Override
    public void seek(long position, long timeUs) {
        // Resets to reading with an empty sample when seeking to position 0 or when already
        // reading; a nonzero seek after the end leaves the state unchanged.
        if (position != 0 && this.state != STATE_READING) {
            return;
        }
        this.state = STATE_READING;
        this.sampleBytes = 0;
    }

    @Override
    public void release() {
    }
}
