package unnamed;

import java.io.InputStream;

/**
 * A file with a path that can be read as a stream and packed into a report's files payload.
 */
public interface NamedFile {
    String getPath();

    ReportModel.FilesPayload.PayloadFile toPayloadFile();

    InputStream openStream();
}
