package unnamed;

import android.os.Bundle;

/** Parameters that apply to playback, including speed setting. */
public final class PlaybackParameters {
    public static final String FIELD_SPEED = BitsHelper.intToKey(0);
    /**
     * Base-36 form of 1, so the key is "1".
     */
    public static final String FIELD_PITCH = java.lang.Integer.toString(1, 36);

    /** The normal playback parameters, that is a speed and pitch of 1. */
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f);

    /** The factor by which playback will be sped up. */
    public final float speed;
    /** The factor by which the audio pitch will be scaled. */
    public final float pitch;

    public final int scaledSpeed;

    /**
     * Creates new playback parameters.
     *
     * @param speed The factor by which playback will be sped up.
     */
    public PlaybackParameters(float speed) {
        this(speed, /* pitch= */ 1f);
    }

    /**
     * Creates new playback parameters.
     *
     * @param speed The factor by which playback will be sped up. Must be greater than zero.
     * @param pitch The factor by which the audio pitch will be scaled. Must be greater than zero.
     */
    public PlaybackParameters(float speed, float pitch) {
        // Comparisons with NaN are false, so NaN is rejected along with zero and negatives.
        Preconditions4.checkArgument(speed > 0);
        Preconditions4.checkArgument(pitch > 0);
        this.speed = speed;
        this.pitch = pitch;
        // Speed in thousandths, rounded: 1.5 gives 1500 and 1.2345 gives 1235.
        scaledSpeed = Math.round(speed * 1000);
    }

    /** Returns a new instance equal to this with the given {@code speed}. */
    public PlaybackParameters withSpeed(float speed) {
        return new PlaybackParameters(speed, pitch);
    }

    /** Returns a new instance equal to this with the given {@code pitch}. */
    public PlaybackParameters withPitch(float pitch) {
        return new PlaybackParameters(speed, pitch);
    }

    /**
     * Scales the given duration using {@link #speed}.
     *
     * @param durationMs The duration to scale, in milliseconds.
     * @return The scaled duration, in microseconds.
     */
    public long scaleDuration(long durationMs) {
        // Example: 2 ms at speed 1.5 gives 2 × 1500 = 3000 µs; at speed 1 this is a plain ms-to-µs
        // conversion.
        return durationMs * scaledSpeed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PlaybackParameters that = (PlaybackParameters) o;
        // Exact float comparison; it stays consistent with the raw-bit hash because both fields
        // are positive, so neither can be -0.0 or NaN.
        return this.speed == that.speed && this.pitch == that.pitch;
    }

    @Override
    public int hashCode() {
        int result = 17 * 31 + Float.floatToRawIntBits(speed);
        result = 31 * result + Float.floatToRawIntBits(pitch);
        return result;
    }

    @Override
    public String toString() {
        return BitsHelper.formatString("PlaybackParameters(speed=%.2f, pitch=%.2f)", speed, pitch);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putFloat(FIELD_SPEED, speed);
        bundle.putFloat(FIELD_PITCH, pitch);
        return bundle;
    }

    /** Restores {@code PlaybackParameters} from a {@link Bundle}. */
    public static PlaybackParameters fromBundle(Bundle bundle) {

        // Missing keys fall back to 1, matching DEFAULT; stored values still go through the
        // constructor's positivity checks.
        float speed = bundle.getFloat(FIELD_SPEED, /* defaultValue= */ 1f);
        float pitch = bundle.getFloat(FIELD_PITCH, /* defaultValue= */ 1f);
        return new PlaybackParameters(speed, pitch);
    }
}
