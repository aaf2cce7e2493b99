package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The sending side of a channel: values are written, suspending while the channel is full, until
 * it is closed.
 */
public interface SuspendingSink<T> {
    /**
     * Writes the value; returns the suspension marker when the caller must suspend, else Unit.
     */
    Object write(T value, Continuation<? super Unit> continuation);

    /**
     * Closes the channel with an optional cause; returns false when it was already closed.
     */
    boolean close(Throwable cause);

    final class Defaults {
        private Defaults() {
        }

        /**
         * close with defaults: bit 0 of the mask leaves the cause out, so null is passed instead.
         */
        public static boolean closeDefault(SuspendingSink<?> sink, Throwable cause, int mask, Object unused) {
            return sink.close((mask & 1) != 0 ? null : cause);
        }
    }
}
