/*
 * Checks how MpegAudioUtil.Header decodes MPEG audio frame headers. It also checks that
 * AdtsReader, fed MPEG audio, skips leading junk, puts back together a header split across two
 * consume calls, and emits one format plus timed samples. RecordingOutput keeps the format, the
 * written bytes and a "time:size " entry for each sample. A last test checks how TrackIdGenerator
 * steps its ids.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Format;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

public class MpegAudioReaderTest {
    /** MPEG-1 layer III, 128 kbit/s, 44100 Hz, no padding, stereo: 417-byte frames. */
    private static final int HEADER = 0xFFFB9000;

    private static final class RecordingOutput implements TrackOutput {
        Format format;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        final StringBuilder samples = new StringBuilder();

        @Override
        public void format(Format format) {
            this.format = format;
        }

        @Override
        public int sampleData(DataReader input, int length, boolean allowEndOfInput) throws IOException {
            byte[] buffer = new byte[length];
            // Only the n bytes the reader actually delivered are written and reported.
            int n = input.read(buffer, 0, length);
            data.write(buffer, 0, n);
            return n;
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, Encryption cryptoData) {
            // Records each sample as its timestamp and size, for example "1000:417 ".
            samples.append(timeUs).append(':').append(size).append(' ');
        }
    }

    private static byte[] frame() {
        // One full frame: the header in the first four bytes, big-endian, then payload bytes equal
        // to their index so positions can be checked.
        byte[] frame = new byte[417];
        frame[0] = (byte) (HEADER >>> 24);
        frame[1] = (byte) (HEADER >>> 16);
        frame[2] = (byte) (HEADER >>> 8);
        frame[3] = (byte) HEADER;
        for (int i = 4; i < frame.length; i++) {
            frame[i] = (byte) i;
        }
        return frame;
    }

    @Test
    public void parsesLayer3Header() {
        MpegAudioUtil.Header header = new MpegAudioUtil.Header(0);
        // A valid header returns true and fills in the fields that follow.
        assertTrue(header.setForHeaderData(HEADER));
        assertEquals("audio/mpeg", header.mimeType);
        assertEquals(44100, header.sampleRate);
        assertEquals(2, header.channels);
        assertEquals(417, header.frameSize);
        assertEquals(1152, header.samplesPerFrame);
        // MPEG-2 layer III, 64 kbit/s, 22050 Hz, mono, padded: half-size frames of 576 samples.
        assertTrue(header.setForHeaderData(0xFFF382C0));
        assertEquals(22050, header.sampleRate);
        assertEquals(1, header.channels);
        // 72 * 64000 / 22050 is 208 in integer division, plus 1 padding byte, so 209.
        assertEquals(72 * 64000 / 22050 + 1, header.frameSize);
        assertEquals(576, header.samplesPerFrame);
        // Headers that do not decode are rejected with false.
        assertFalse(header.setForHeaderData(0xFFFBF000));
        assertFalse(header.setForHeaderData(0x12345678));
    }

    @Test
    public void readsFramesSplitAcrossBuffersAfterGarbage() {
        RecordingOutput output = new RecordingOutput();
        // The container MIME type given here ends up in the emitted format.
        AdtsReader reader = new AdtsReader("en", 0, "video/mp2t");
        // With Integer.MIN_VALUE as the first argument, the format id is just "1", as asserted
        // below, while another prefix gives a form like "7/102".
        reader.createTracks((id, type) -> output, new TsPayloadReader.TrackIdGenerator(Integer.MIN_VALUE, 1, 1));
        // The first frame is stamped at 1000 us.
        reader.setTimeUs(1000, 0);
        byte[] one = frame();
        byte[] stream = new byte[3 + 2 * one.length];
        // The leading junk includes a lone 0xFF followed by 0x00, a false sync start that has to
        // be skipped.
        stream[0] = 0x12;
        stream[1] = (byte) 0xFF;
        stream[2] = 0x00;
        System.arraycopy(one, 0, stream, 3, one.length);
        System.arraycopy(one, 0, stream, 3 + one.length, one.length);
        // Split inside the second header.
        int split = 3 + one.length + 2;
        byte[] first = java.util.Arrays.copyOfRange(stream, 0, split);
        byte[] second = java.util.Arrays.copyOfRange(stream, split, stream.length);
        reader.consume(new ParsableByteArray(first, first.length));
        reader.consume(new ParsableByteArray(second, second.length));

        assertEquals(44100, output.format.sampleRate);
        assertEquals(2, output.format.channelCount);
        assertEquals("audio/mpeg", output.format.sampleMimeType);
        assertEquals("video/mp2t", output.format.containerMimeType);
        assertEquals("1", output.format.id);
        // The second timestamp is 1000 + 1152 * 1000000 / 44100, which is 1000 + 26122 = 27122 us.
        assertEquals("1000:417 27122:417 ", output.samples.toString());
        byte[] written = output.data.toByteArray();
        // The three junk bytes are not written, leaving exactly two frames, or 834 bytes.
        assertEquals(2 * one.length, written.length);
        // Byte 417 is where the second frame's header starts.
        assertEquals((byte) 0xFF, written[417]);
        assertEquals((byte) 0xFB, written[418]);
        assertEquals(one[416], written[833]);
    }

    @Test
    public void trackIdsAdvanceByIncrement() {
        TsPayloadReader.TrackIdGenerator ids = new TsPayloadReader.TrackIdGenerator(7, 100, 2);
        ids.generateNewId();
        ids.generateNewId();
        // Starting from 100 with a step of 2, two calls leave trackId at 102, and formatId joins
        // the prefix and the id with "/".
        assertEquals(102, ids.trackId);
        assertEquals("7/102", ids.formatId);
    }
}
