package unnamed;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A store whose content lives in one file of a directory, written in a charset.
 */
public abstract class FileStoreBase {
    /** The file name when none is given. */
    public static final String DEFAULT_FILE_NAME = "store";

    public FileStoreBase(File directory, String fileName, Charset charset) {
    }

    /**
     * Bit 1 of mask gives {@link #DEFAULT_FILE_NAME} instead of fileName, bit 2 UTF-8 instead of
     * charset.
     */
    public FileStoreBase(File directory, String fileName, Charset charset, int mask, Object marker) {
        this(directory, (mask & 2) != 0 ? DEFAULT_FILE_NAME : fileName,
                (mask & 4) != 0 ? StandardCharsets.UTF_8 : charset);
    }
}
