// Stand-in for androidx.media3.common.C (Media3's constants; Media3 comes only as an AAR). Only the
// constants the project uses, with Media3's values.
package androidx.media3.common;

public final class C {
    private C() {
    }

    /** A time that is not set. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    /** The track type of audio. */
    public static final int TRACK_TYPE_AUDIO = 1;
    /** The sample flag of a key frame. */
    public static final int BUFFER_FLAG_KEY_FRAME = 1;
}
