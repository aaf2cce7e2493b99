package unnamed;

/**
 * The scheduler's worker threads and the states they move through.
 */
public final class Scheduler {
    private Scheduler() {}

    /** The states of a worker thread. */
    public enum WorkerState {
        /** Holds a CPU permit and runs CPU tasks. */
        CPU_ACQUIRED,
        /** Runs a blocking task, without a CPU permit. */
        BLOCKING,
        /** Parked, waiting for work. */
        PARKING,
        /** Not started or idle, without a CPU permit. */
        DORMANT,
        /** Finished; takes no more work. */
        TERMINATED
    }

    /** A thread of the scheduler; {@link #state} is what it does now. */
    public static class Worker extends Thread {
        public volatile WorkerState state = WorkerState.DORMANT;
    }
}
