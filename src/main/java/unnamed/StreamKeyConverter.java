package unnamed;

import androidx.media3.common.StreamKey;

import java.util.List;

/**
 * Produces a value from a list of stream keys.
 */
public interface StreamKeyConverter<T> {
    /**
     * Receives the list of stream keys; implementers choose the result type T.
     */
    T convert(List<StreamKey> streamKeys);
}
