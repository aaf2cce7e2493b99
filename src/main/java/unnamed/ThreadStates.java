/*
 * Classifies threads as Scheduler.Worker instances and, for isCpuAcquired, checks the worker's
 * state; non-worker threads give false.
 */
package unnamed;

public final class ThreadStates {
  public static final boolean isCpuAcquired(Thread thread) {
    return (thread instanceof Scheduler.Worker) && ((Scheduler.Worker) thread).state
        == Scheduler.WorkerState.CPU_ACQUIRED;
  }

  public static final boolean isWaiterThread(Thread thread) {
    return thread instanceof Scheduler.Worker;
  }

}
