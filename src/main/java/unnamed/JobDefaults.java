package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Calls with default arguments on coroutine jobs.
 */
public final class JobDefaults {
    private JobDefaults() {
    }

    /**
     * cause as a CancellationException: itself when it is one, else a JobCancelledException of job
     * whose message is message, or (when bit 0 of mask is set or message is null) the job's
     * default cancellation message.
     */
    public static CancellationException toCancellationException(CoroutineBase<?> job, Throwable cause, String message, int mask, Object unused) {
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        if ((mask & 1) != 0 || message == null) {
            message = job.defaultCancellationMessage();
        }
        return new JobCancelledException(message, cause, job);
    }
}
