package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A dispatcher that can resume a continuation or run a block after a delay.
 */
public interface DelaySupport {
    /** Suspends the caller for {@code timeMillis}; see {@link DefaultImpls#delay}. */
    Object delay(long timeMillis, Continuation<? super Unit> continuation);

    /** Resumes {@code continuation} with Unit after {@code timeMillis}. */
    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuationHandle<? super Unit> continuation);

    /** Runs {@code block} after {@code timeMillis}, unless the returned handle is disposed first. */
    TimeoutHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context);

    final class DefaultImpls {
        private DefaultImpls() {}

        /**
         * A delay of zero or less returns Unit at once. Otherwise the continuation is handed to
         * scheduleResumeAfterDelay and the call suspends.
         */
        public static Object delay(DelaySupport $this, long timeMillis, Continuation<? super Unit> continuation) {
            if (timeMillis <= 0) {
                return Unit.INSTANCE;
            }
            $this.scheduleResumeAfterDelay(timeMillis, new Resumption(continuation));
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
    }

    /** Hands the result on to the suspended caller. */
    final class Resumption implements CancellableContinuationHandle<Unit> {
        private final Continuation<? super Unit> delegate;

        Resumption(Continuation<? super Unit> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
