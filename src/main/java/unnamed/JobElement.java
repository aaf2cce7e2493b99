package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/**
 * The job of a coroutine context, looked up by KEY.
 */
public final class JobElement {
    /** The context key of the job. */
    public static final CoroutineContext.Key<Job> KEY = Job.Key;

    private JobElement() {
    }
}
