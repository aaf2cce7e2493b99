/*
 * Holds one report file's name and byte contents as a value, built through the nested Builder.
 * setFilename rejects a null name as soon as it is given, while build checks that both the name
 * and the contents are set before creating the value. Equality and hashing both go by the name and
 * the bytes themselves, not by array identity.
 */
package unnamed;

import java.util.Arrays;

/**
 * The value class of {@link ReportModel.FilesPayload.PayloadFile}, made by its {@link Builder}.
 */
public final class PayloadFileValue extends ReportModel.FilesPayload.PayloadFile {
    public final String filename;
    public final byte[] contents;

    public PayloadFileValue(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    @Override
    public String getFilename() {
        return this.filename;
    }

    @Override
    public byte[] getContents() {
        return this.contents;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReportModel.FilesPayload.PayloadFile)) {
            return false;
        }
        ReportModel.FilesPayload.PayloadFile that = (ReportModel.FilesPayload.PayloadFile) o;
        // Any PayloadFile can be equal to this one, not only this class, when its name matches and
        // its array holds the same bytes in the same order.
        return this.filename.equals(that.getFilename()) && Arrays.equals(this.contents, that.getContents());
    }

    @Override
    public int hashCode() {
        // Combines the two hashes from the same parts that equals compares, so two equal
        // PayloadFileValue objects hash alike.
        return (this.filename.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.contents);
    }

    public static final class Builder {
        public String filename;
        public byte[] contents;

        // The int argument is ignored.
        public Builder(int unused) {
        }

        public Builder setFilename(String filename) {
            if (filename == null) {
                throw new NullPointerException("Null filename");
            }
            this.filename = filename;
            return this;
        }

        /**
         * Both the name and the contents are required.
         */
        public PayloadFileValue build() {
            // Each missing name is appended so one exception lists all of them; with neither set
            // the message reads "Missing required properties: filename contents".
            String missing = "";
            if (this.filename == null) {
                missing = missing + " filename";
            }
            if (this.contents == null) {
                missing = missing + " contents";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new PayloadFileValue(this.filename, this.contents);
        }
    }
}
