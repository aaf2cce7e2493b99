// Stand-in for androidx.media3.common.C (Media3's constants; media3-common would put its Format over the stand-in). Only the
// constants the project uses, with Media3's values.
package androidx.media3.common;

public final class C {
    private C() {
    }

    /** A time that is not set. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    /** The track type of audio. */
    public static final int TRACK_TYPE_AUDIO = 1;
    /** The track type of a track whose type is not known. */
    public static final int TRACK_TYPE_UNKNOWN = -1;
    /** The track type of video. */
    public static final int TRACK_TYPE_VIDEO = 2;
    /** The track type of text (subtitles and captions). */
    public static final int TRACK_TYPE_TEXT = 3;
    /** The track type of metadata. */
    public static final int TRACK_TYPE_METADATA = 5;
    /** The sample flag of a key frame. */
    public static final int BUFFER_FLAG_KEY_FRAME = 1;
}
