/*
 * Static wrappers that call limit, position, flip and clear on a java.nio.Buffer; each call's
 * return value is discarded.
 */
package unnamed;

import androidx.annotation.Keep;

import java.nio.Buffer;

@Keep
public final class BufferUtil {

    public static void setLimit(Buffer buffer, int limit) {
        buffer.limit(limit);
    }

    public static void setPosition(Buffer buffer, int position) {
        buffer.position(position);
    }

    public static void flip(Buffer buffer) {
        buffer.flip();
    }

    public static void clear(Buffer buffer) {
        buffer.clear();
    }
}
