/*
 * Holds a named file's bytes in memory and exposes them as a stream or as a gzip-compressed
 * payload entry. Empty means a null or zero-length array, and it is checked first by openStream,
 * toPayloadFile and compressContent.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public class GzipResource implements NamedFile {
    public final String name;
    public final String path;
    public final byte[] content;

    public GzipResource(String name, String path, byte[] content) {
        this.name = name;
        this.path = path;
        this.content = content;
    }

    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public ReportModel.FilesPayload.PayloadFile toPayloadFile() {
        // A null here covers both empty content and a failed compression, so neither yields a
        // payload file.
        byte[] compressed = compressContent();
        if (compressed == null) {
            return null;
        }

        // The payload carries the compressed bytes, not the raw content, under this resource's
        // name.
        PayloadFileValue.Builder builder = new PayloadFileValue.Builder(0);
        builder.contents = compressed;
        builder.setFilename(this.name);
        return builder.build();
    }

    @Override
    public InputStream openStream() {
        return isEmpty() ? null : new ByteArrayInputStream(this.content);
    }

    public final boolean isEmpty() {
        return this.content == null || this.content.length == 0;
    }

    public final byte[] compressContent() {
        if (isEmpty()) {
            return null;
        }

        // The GZIP stream writes into an in-memory buffer, so the result is the full gzip member:
        // header, deflated data and trailer.
        try (ByteArrayOutputStream out = new ByteArrayOutputStream();
             GZIPOutputStream gzipOut = new GZIPOutputStream(out)) {
            gzipOut.write(content);
            // The try block closes its resources only after the return value is computed, so
            // finish() is needed here to flush the trailer into out before toByteArray().
            gzipOut.finish();
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
