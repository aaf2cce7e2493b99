/*
 * An abstract contract for reading nano and millisecond clocks, posting delayed work, wrapping
 * runnables, and handling start, stop, pause, resume and thread attachment.
 */
package unnamed;

public abstract class TimeSource {

    public abstract long getNanoTime();

    public abstract long getTimeMillis();

    public abstract void postDelayed(Object handler, long delayMs);

    public abstract Runnable wrapRunnable(Runnable runnable);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void pause();

    public abstract void resume();

    public abstract void attachThread(Thread thread);
}
