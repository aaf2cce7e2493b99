package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A continuation of a suspended call that a dispatcher resumes later, for example after a delay.
 */
public interface CancellableContinuationHandle<T> extends Continuation<T> {
}
