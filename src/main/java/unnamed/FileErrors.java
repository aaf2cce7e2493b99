package unnamed;

import java.io.FileNotFoundException;

/**
 * Helper for throwing FileNotFoundException with concatenated message parts.
 */
public final class FileErrors {

    /**
     * Throws a FileNotFoundException whose message is {@code path} followed by {@code details}.
     *
     * @param path the initial part of the exception message
     * @param details the value to append in the exception's message
     * @throws FileNotFoundException the exception carrying the combined message
     */
    public static void throwFileNotFound(String path, Object details) throws FileNotFoundException {
        // Never returns normally. The parts are joined with no separator, so "a.txt" and 3 give
        // "a.txt3", and a null details appends "null".
        throw new FileNotFoundException(new StringBuilder(path).append(details).toString());
    }
}
