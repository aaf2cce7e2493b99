// Stand-in for androidx.media3.common.Format (Media3 comes only as an AAR): the description of a
// media stream, made by its Builder. Only the members the project calls are here.
package androidx.media3.common;

public class Format {

    public Format(Builder builder) {
    }

    /** Collects the values of a new format. */
    public static class Builder {
        public Builder() {
        }

        /** Starts from the values of {@code format}. */
        public Builder(Format format) {
        }
    }
}
