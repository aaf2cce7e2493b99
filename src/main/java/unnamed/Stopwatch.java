/*
 * Times one run of a block, using wall-clock milliseconds or the monotonic nanosecond clock.
 */
package unnamed;

import kotlin.Unit;

public final class Stopwatch {
    public static final long measureMillis(Action<Unit> block) {
        // getClass throws NullPointerException for a null block, before any clock is read.
        block.getClass();
        long currentTime = System.currentTimeMillis();
        block.invoke();
        return System.currentTimeMillis() - currentTime;
    }

    public static final long measureNanos(Action<Unit> block) {
        block.getClass();
        long currentTime = System.nanoTime();
        block.invoke();
        return System.nanoTime() - currentTime;
    }
}
