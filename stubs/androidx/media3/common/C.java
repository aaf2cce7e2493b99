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
    /** The track type of images. */
    public static final int TRACK_TYPE_IMAGE = 4;
    /** The sample flag of a key frame. */
    public static final int BUFFER_FLAG_KEY_FRAME = 1;
    /** The buffer flag that marks the end of a stream. */
    public static final int BUFFER_FLAG_END_OF_STREAM = 4;
    /** A read result: the end of the input was reached. */
    public static final int RESULT_END_OF_INPUT = -1;
    /** A read result: nothing was read. */
    public static final int RESULT_NOTHING_READ = -3;
    /** A read result: a sample (or the end of the stream) was read into the buffer. */
    public static final int RESULT_BUFFER_READ = -4;
    /** A read result: a format was read. */
    public static final int RESULT_FORMAT_READ = -5;
    /** The data type of media samples. */
    public static final int DATA_TYPE_MEDIA = 1;
    /** A track selection whose reason is not known. */
    public static final int SELECTION_REASON_UNKNOWN = 0;
    /** A track selection made by an adaptive track selection. */
    public static final int SELECTION_REASON_ADAPTIVE = 3;
}
