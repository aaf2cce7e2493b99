// Stand-in for androidx.media3.common.Format (the served one lacks members the project calls): the description of a
// media stream, made by its Builder. Only the members the project calls are here.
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
    /** The video width in pixels (shrunk name), or -1 when unknown. */
    public int o0O00Oo;
    /** The video height in pixels (shrunk name), or -1 when unknown. */
    public int IL;
    /** The video frame rate (shrunk name), or -1 when unknown. */
    public float Oo0OOo;

    public Format(Builder builder) {
        this.containerMimeType = builder.OOO00oo00oO;
        this.sampleMimeType = builder.IlllLLILl;
        this.id = builder.liIiLIlLil;
        this.language = builder.ilI1I;
        this.roleFlags = builder.OOOOOo00;
        this.maxInputSize = builder.lIL11iiLIL1;
        this.channelCount = builder.lLl;
        this.sampleRate = builder.iL1l1i1lLliil_2;
        this.o0O00Oo = builder.LIlilLILiii1;
        this.IL = builder.o0O00Oo;
        this.Oo0OOo = builder.frameRate;
    }

    /** Collects the values of a new format. */
    public static class Builder {
        /** The container MIME type (the shrunk name the project's code sets). */
        public String OOO00oo00oO;
        /** The sample MIME type (the shrunk name the project's code sets). */
        public String IlllLLILl;
        /** The track id (shrunk name). */
        public String liIiLIlLil;
        /** The language code (shrunk name). */
        public String ilI1I;
        /** The role flags (shrunk name). */
        public int OOOOOo00;
        /** The largest sample size in bytes (shrunk name). */
        public int lIL11iiLIL1 = -1;
        /** The channel count (shrunk name). */
        public int lLl = -1;
        /** The sample rate in Hz (shrunk name). */
        public int iL1l1i1lLliil_2 = -1;
        /** The video width in pixels (shrunk name). */
        public int LIlilLILiii1 = -1;
        /** The video height in pixels (shrunk name). */
        public int o0O00Oo = -1;
        /** The video frame rate. */
        public float frameRate = -1f;

        public Builder() {
        }

        /** Starts from the values of {@code format}. */
        public Builder(Format format) {
            this.OOO00oo00oO = format.containerMimeType;
            this.IlllLLILl = format.sampleMimeType;
            this.liIiLIlLil = format.id;
            this.ilI1I = format.language;
            this.OOOOOo00 = format.roleFlags;
            this.lIL11iiLIL1 = format.maxInputSize;
            this.lLl = format.channelCount;
            this.iL1l1i1lLliil_2 = format.sampleRate;
            this.LIlilLILiii1 = format.o0O00Oo;
            this.o0O00Oo = format.IL;
            this.frameRate = format.Oo0OOo;
        }
    }
}
