package unnamed;

import android.util.Pair;

/**
 * Interface for mapping errors to a {@link Pair}.
 *
 * @param <T> Type for processing the error.
 */
public interface ErrorCodeMapper<T extends Throwable> {
    /**
     * Converts a throwable object to a pair of an integer and a string.
     *
     * @param error The error.
     * @return The resulting Pair.
     */
    public Pair<Integer, String> toErrorPair(T error);
}
