package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A clock that also reads the uptime and nanosecond clocks and makes message dispatchers for a
 * looper.
 */
public interface HandlerClock extends Clock {
    long uptimeMillis();

    long nanoTime();

    /** A dispatcher that queues messages on looper and hands them to callback. */
    MessageDispatcher createHandler(Looper looper, Handler.Callback callback);

    /** Called when the clock's thread is about to block; a system clock has nothing to do. */
    void reset();
}
