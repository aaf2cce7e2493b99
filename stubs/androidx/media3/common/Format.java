// Stand-in for androidx.media3.common.Format (no Media3 is on the class path, and the project sets the Builder's
// fields, which Media3's Builder keeps private): the description of a media stream, made by its Builder. Only the
// members the project calls are here.
package androidx.media3.common;

public class Format {

    /** The MIME type of the container, or null. */
    public String containerMimeType;
    /** The MIME type of the samples, or null. */
    public String sampleMimeType;
    /** The track id, or null. */
    public String id;
    /** The language code, or null. */
    public String language;
    /** The role flags of the track. */
    public int roleFlags;
    /** The largest size of one sample in bytes, or -1 when unknown. */
    public int maxInputSize;
    /** The number of audio channels, or -1 when unknown. */
    public int channelCount;
    /** The audio sample rate in Hz, or -1 when unknown. */
    public int sampleRate;
    /** The video width in pixels, or -1 when unknown. */
    public int width;
    /** The video height in pixels, or -1 when unknown. */
    public int height;
    /** The video frame rate, or -1 when unknown. */
    public float frameRate;
    /** The encoder delay in samples, 0 when none. */
    public int encoderDelay;
    /** The encoder padding in samples, 0 when none. */
    public int encoderPadding;

    public Format(Builder builder) {
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.id = builder.id;
        this.language = builder.language;
        this.roleFlags = builder.roleFlags;
        this.maxInputSize = builder.maxInputSize;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        this.encoderDelay = builder.encoderDelay;
        this.encoderPadding = builder.encoderPadding;
    }

    /** Collects the values of a new format. */
    public static class Builder {
        /** The container MIME type. */
        public String containerMimeType;
        /** The sample MIME type. */
        public String sampleMimeType;
        /** The track id. */
        public String id;
        /** The language code. */
        public String language;
        /** The role flags. */
        public int roleFlags;
        /** The largest sample size in bytes. */
        public int maxInputSize = -1;
        /** The channel count. */
        public int channelCount = -1;
        /** The sample rate in Hz. */
        public int sampleRate = -1;
        /** The video width in pixels. */
        public int width = -1;
        /** The video height in pixels. */
        public int height = -1;
        /** The video frame rate. */
        public float frameRate = -1f;
        /** The encoder delay in samples. */
        public int encoderDelay;
        /** The encoder padding in samples. */
        public int encoderPadding;

        public Builder() {
        }

        /** Starts from the values of {@code format}. */
        public Builder(Format format) {
            this.containerMimeType = format.containerMimeType;
            this.sampleMimeType = format.sampleMimeType;
            this.id = format.id;
            this.language = format.language;
            this.roleFlags = format.roleFlags;
            this.maxInputSize = format.maxInputSize;
            this.channelCount = format.channelCount;
            this.sampleRate = format.sampleRate;
            this.width = format.width;
            this.height = format.height;
            this.frameRate = format.frameRate;
            this.encoderDelay = format.encoderDelay;
            this.encoderPadding = format.encoderPadding;
        }
    }
}
