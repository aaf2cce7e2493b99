/*
 * Each writeBuffer call copies whole frames into the input array, then process resamples them into
 * the resampled array, stretches those into grains, and appends the result to the output buffer.
 * getOutput hands that buffer over and starts a fresh one. configure only records a pending
 * format; queueInput applies it and clears all buffered audio, so it must come between configure
 * and the first write. Every public method takes the shared lock, so the setters may be called
 * from another thread.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Changes the speed and pitch of 16-bit PCM audio. The input is resampled by the pitch factor
 * (linear interpolation), which changes pitch and tempo together; then the tempo is corrected by
 * speed / pitch with overlap-add of 10 ms grains, cross-faded over half a grain. Its state is
 * guarded by the lock it is given.
 */
public final class SpeedPitchProcessor implements AudioFormats {
    private static final int ENCODING_PCM_16BIT = 2;

    private final Object lock;
    private final boolean activeAtDefaultRates;
    private AudioFormats.Format pendingFormat = AudioFormats.Format.NOT_SET;
    private AudioFormats.Format format = AudioFormats.Format.NOT_SET;
    private float speed = 1f;
    private float pitch = 1f;
    private boolean inputEnded;

    private int channels;
    /** Input frames not yet resampled, interleaved. */
    private short[] input = new short[0];
    private int inputFrames;
    private double resamplePosition;
    /** Resampled frames not yet stretched, interleaved. */
    private short[] resampled = new short[0];
    private int resampledFrames;
    private double grainPosition;
    /** The second half of the last grain, waiting to be cross-faded with the next one. */
    private short[] tail = new short[0];
    private boolean hasTail;
    private int tailLength;
    private ByteBuffer output = ByteBuffer.allocate(0).order(ByteOrder.nativeOrder());

    public SpeedPitchProcessor(Object lock, boolean activeAtDefaultRates) {
        this.lock = lock;
        this.activeAtDefaultRates = activeAtDefaultRates;
    }

    public void setSpeed(float speed) {
        synchronized (lock) {
            this.speed = speed;
        }
    }

    public void setPitch(float pitch) {
        synchronized (lock) {
            this.pitch = pitch;
        }
    }

    @Override
    public AudioFormats.Format configure(AudioFormats.Format format) throws AudioFormats.UnsupportedFormatException {
        // Only encoding 2 is accepted, so every stored sample is one short.
        if (format.encoding != ENCODING_PCM_16BIT) {
            throw new AudioFormats.UnsupportedFormatException(format);
        }
        synchronized (lock) {
            this.pendingFormat = format;
        }
        return format;
    }

    @Override
    public boolean isActive() {
        synchronized (lock) {
            // With activeAtDefaultRates false, speed and pitch both at 1 mean the processor can be
            // bypassed.
            return !pendingFormat.equals(AudioFormats.Format.NOT_SET)
                    && (activeAtDefaultRates || speed != 1f || pitch != 1f);
        }
    }

    @Override
    public void queueInput(AudioFormats.StreamInfo streamInfo) {
        synchronized (lock) {
            format = pendingFormat;
            // The arrays keep their capacity; only the frame counts and positions restart.
            channels = Math.max(format.channelCount, 0);
            inputFrames = 0;
            resampledFrames = 0;
            resamplePosition = 0;
            grainPosition = 0;
            hasTail = false;
            inputEnded = false;
            output = ByteBuffer.allocate(0).order(ByteOrder.nativeOrder());
        }
    }

    @Override
    public void writeBuffer(ByteBuffer byteBuffer) {
        synchronized (lock) {
            // With no channels the bytes are left unread in the caller's buffer.
            if (channels == 0) {
                return;
            }
            // Bytes of a trailing partial frame stay in byteBuffer for the next call; e.g. 10
            // bytes in stereo make 2 frames and leave 2 bytes.
            int frames = byteBuffer.remaining() / (2 * channels);
            // Reads through a duplicate, then advances the caller's position by exactly the bytes
            // taken.
            ByteBuffer source = byteBuffer.duplicate().order(ByteOrder.nativeOrder());
            input = ensure(input, (inputFrames + frames) * channels);
            for (int i = 0; i < frames * channels; i++) {
                input[inputFrames * channels + i] = source.getShort();
            }
            inputFrames += frames;
            byteBuffer.position(byteBuffer.position() + frames * 2 * channels);
            process(false);
        }
    }

    @Override
    public void queueEndOfStream() {
        synchronized (lock) {
            inputEnded = true;
            process(true);
        }
    }

    @Override
    public ByteBuffer getOutput() {
        synchronized (lock) {
            ByteBuffer out = output;
            // The caller owns the returned buffer; later output goes to a new one.
            output = ByteBuffer.allocate(0).order(ByteOrder.nativeOrder());
            return out;
        }
    }

    @Override
    public boolean isEnded() {
        synchronized (lock) {
            return inputEnded && !output.hasRemaining();
        }
    }

    @Override
    public void reset() {
        synchronized (lock) {
            speed = 1f;
            pitch = 1f;
            pendingFormat = AudioFormats.Format.NOT_SET;
            // Reuses queueInput's clearing, which now applies the NOT_SET format; the arrays are
            // then dropped rather than kept.
            queueInput(AudioFormats.StreamInfo.DEFAULT);
            input = new short[0];
            resampled = new short[0];
            tail = new short[0];
        }
    }

    @Override
    public long getDurationAfterProcessing(long durationUs) {
        synchronized (lock) {
            // Only speed changes duration: 1,000,000 us at speed 2 gives 500,000.
            return (long) (durationUs / (double) speed);
        }
    }

    private static short[] ensure(short[] array, int size) {
        if (array.length >= size) {
            return array;
        }
        // Grows to at least double, so repeated small writes copy amortised constant work per
        // sample.
        short[] grown = new short[Math.max(size, array.length * 2)];
        System.arraycopy(array, 0, grown, 0, array.length);
        return grown;
    }

    /** Runs the resampling and stretching on all buffered input; at the end, flushes the rest. */
    private void process(boolean end) {
        if (channels == 0) {
            return;
        }
        resample(end);
        short[] produced = stretch(end);
        // Unread earlier output comes first, so a late getOutput loses nothing.
        ByteBuffer grown = ByteBuffer.allocate(output.remaining() + produced.length * 2).order(ByteOrder.nativeOrder());
        grown.put(output);
        for (short s : produced) {
            grown.putShort(s);
        }
        grown.flip();
        output = grown;
    }

    private void resample(boolean end) {
        double step = pitch;
        // Upper bound of frames this call can add, plus one for rounding.
        int capacity = resampledFrames + (int) Math.ceil((inputFrames - resamplePosition) / step) + 1;
        resampled = ensure(resampled, Math.max(capacity, 0) * channels);
        // Without end, the frame after the position must be present to interpolate; at end the
        // last frame is reused as its own neighbour.
        while (resamplePosition + 1 < inputFrames || (end && resamplePosition < inputFrames)) {
            int index = (int) resamplePosition;
            double fraction = resamplePosition - index;
            int next = Math.min(index + 1, inputFrames - 1);
            for (int c = 0; c < channels; c++) {
                double a = input[index * channels + c];
                double b = input[next * channels + c];
                // E.g. with pitch 1.5 the positions are 0, 1.5, 3, and so on, and position 1.5
                // averages frames 1 and 2 half and half.
                resampled[resampledFrames * channels + c] = (short) Math.round(a + (b - a) * fraction);
            }
            resampledFrames++;
            resamplePosition += step;
        }
        // Drops whole frames behind the read position and keeps its fraction, so the next call
        // resumes mid-frame.
        int consumed = Math.min((int) resamplePosition, inputFrames);
        System.arraycopy(input, consumed * channels, input, 0, (inputFrames - consumed) * channels);
        inputFrames -= consumed;
        resamplePosition -= consumed;
    }

    private short[] stretch(boolean end) {
        double tempo = speed / pitch;
        // Near tempo 1 the frames pass through unchanged, with any pending tail written ahead of
        // them first.
        if (Math.abs(tempo - 1) < 0.00001) {
            short[] out = new short[(hasTail ? tailLength : 0) + resampledFrames * channels];
            int at = 0;
            if (hasTail) {
                System.arraycopy(tail, 0, out, 0, tailLength);
                at = tailLength;
                hasTail = false;
            }
            System.arraycopy(resampled, 0, out, at, resampledFrames * channels);
            resampledFrames = 0;
            grainPosition = 0;
            return out;
        }
        // Half a grain is sampleRate / 200 frames, e.g. 240 at 48000 Hz.
        int half = Math.max(1, format.sampleRate / 200);
        int grain = 2 * half;
        // Output advances half a grain per grain while input advances half × tempo. At tempo 1.5
        // and 48000 Hz that is 240 frames out for every 360 read.
        double inputHop = half * tempo;
        short[] out = new short[0];
        int outFrames = 0;
        // A grain is emitted only when its full length is buffered, since its second half becomes
        // the tail.
        while ((int) grainPosition + grain <= resampledFrames) {
            int start = (int) grainPosition;
            out = ensure(out, (outFrames + half) * channels);
            for (int f = 0; f < half; f++) {
                // The fade goes linearly from the old tail to the new grain, and the two weights
                // always sum to 1; the first grain has no tail and is copied straight.
                double fadeIn = hasTail ? (double) f / half : 1;
                for (int c = 0; c < channels; c++) {
                    double fresh = resampled[(start + f) * channels + c] * fadeIn;
                    double old = hasTail ? tail[f * channels + c] * (1 - fadeIn) : 0;
                    out[(outFrames + f) * channels + c] = (short) Math.round(fresh + old);
                }
            }
            outFrames += half;
            tail = ensure(tail, half * channels);
            System.arraycopy(resampled, (start + half) * channels, tail, 0, half * channels);
            tailLength = half * channels;
            hasTail = true;
            grainPosition += inputHop;
        }
        // As in resample, whole consumed frames are shifted out and the fractional position
        // carries over.
        int consumed = Math.min((int) grainPosition, resampledFrames);
        System.arraycopy(resampled, consumed * channels, resampled, 0, (resampledFrames - consumed) * channels);
        resampledFrames -= consumed;
        grainPosition -= consumed;
        // At end of stream the last tail is emitted unfaded, so no buffered half grain is lost.
        if (end && hasTail) {
            out = ensure(out, outFrames * channels + tailLength);
            System.arraycopy(tail, 0, out, outFrames * channels, tailLength);
            outFrames += tailLength / channels;
            hasTail = false;
        }
        // Trims the doubled scratch array to the frames actually produced.
        short[] result = new short[outFrames * channels];
        System.arraycopy(out, 0, result, 0, result.length);
        return result;
    }
}
