package unnamed;

import java.io.File;

public final class FileUtils {
    /**
     * Orders files by their abstract pathnames, as {@link File#compareTo} does.
     */
    public static int compareFiles(File first, File second) {
        return first.compareTo(second);
    }
}
