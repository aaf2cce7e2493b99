package unnamed;

/**
 * Supplies the current time in milliseconds through an interface.
 */
public interface Clock {

    /**
     * The clock of the system: wall-clock time from System, time since boot from
     * android.os.SystemClock.
     */
    Clock DEFAULT = new Clock() {
        @Override
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }

        @Override
        public long elapsedRealtime() {
            return android.os.SystemClock.elapsedRealtime();
        }
    };

    long currentTimeMillis();

    /**
     * Milliseconds since boot, including time spent asleep.
     */
    long elapsedRealtime();
}
