// Stand-in for androidx.media3.common.Format (Media3 comes only as an AAR): the description of a
// media stream, made by its Builder. Only the members the project calls are here.
package androidx.media3.common;

public class Format {

    /** The MIME type of the container, or null. */
    public String containerMimeType;
    /** The MIME type of the samples, or null. */
    public String sampleMimeType;

    public Format(Builder builder) {
        this.containerMimeType = builder.OOO00oo00oO;
        this.sampleMimeType = builder.IlllLLILl;
    }

    /** Collects the values of a new format. */
    public static class Builder {
        /** The container MIME type (the shrunk name the project's code sets). */
        public String OOO00oo00oO;
        /** The sample MIME type (the shrunk name the project's code sets). */
        public String IlllLLILl;

        public Builder() {
        }

        /** Starts from the values of {@code format}. */
        public Builder(Format format) {
            this.OOO00oo00oO = format.containerMimeType;
            this.IlllLLILl = format.sampleMimeType;
        }
    }
}
