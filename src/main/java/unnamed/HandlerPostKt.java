/*
 * Wraps an Action in a Runnable and schedules it on an Android Handler, either after a delay or at
 * an absolute uptime. The Runnable is returned so the caller can later cancel it. On the delayed
 * path it posts directly when there is no token and goes through TokenHandlerPoster when there is
 * one. The mask-taking variants clear the token when bit 2 is set and then repeat the same steps.
 */
package unnamed;

import android.os.Handler;

import kotlin.Unit;

public final class HandlerPostKt {
    public static final Runnable postDelayedAction(
            Handler handler,
            long delayInMillis,
            Object token,
            Action<Unit> action
    ) {
        // getClass() serves as a null check: a null handler or action throws NullPointerException
        // before anything is posted.
        handler.getClass();
        action.getClass();
        DelayedAction runnable = new DelayedAction(action);
        // A token needs a separate posting path because Handler.postDelayed(Runnable, long) takes
        // no token.
        if (token == null) {
            handler.postDelayed(runnable, delayInMillis);
            return runnable;
        } else {
            TokenHandlerPoster.postDelayed(handler, runnable, token, delayInMillis);
            return runnable;
        }
    }

    public static Runnable postDelayedAction$default(
            Handler handler,
            long delayInMillis,
            Object token,
            Action action,
            int n,
            Object object
    ) {
        // Bit value 2 in n forces token to null, so n = 2 posts with no token even when one is
        // passed; no other bit of n is tested.
        if ((n & 2) != 0) {
            token = null;
        }
        handler.getClass();
        action.getClass();
        DelayedAction runnable = new DelayedAction(action);
        if (token == null) {
            handler.postDelayed(runnable, delayInMillis);
            return runnable;
        } else {
            TokenHandlerPoster.postDelayed(handler, runnable, token, delayInMillis);
            return runnable;
        }
    }

    public static Runnable postAtTime$default(
            Handler handler,
            long uptimeMillis,
            Object token,
            Action action,
            int n,
            Object object) {
        if ((n & 2) != 0) {
            token = null;
        }
        handler.getClass();
        action.getClass();
        PostAtTimeAction runnable = new PostAtTimeAction(action);
        // Handler.postAtTime accepts a null token, so no branch is needed, and uptimeMillis counts
        // on the SystemClock.uptimeMillis() clock.
        handler.postAtTime(runnable, token, uptimeMillis);
        return runnable;
    }

    public static final Runnable postAtTime(
            Handler handler,
            long uptimeMillis,
            Object token,
            Action<Unit> action
    ) {
        handler.getClass();
        action.getClass();
        PostAtTimeAction runnable = new PostAtTimeAction(action);
        handler.postAtTime(runnable, token, uptimeMillis);
        return runnable;
    }

    /**
     * Runs the wrapped action each time the Handler executes it; the same instance is what callers
     * would pass to removeCallbacks.
     */
    public static final class DelayedAction implements Runnable {
        public final Action<Unit> action;

        public DelayedAction(Action<Unit> action) {
            this.action = action;
        }

        @Override
        public final void run() {
            this.action.invoke();
        }
    }

    public static final class PostAtTimeAction implements Runnable {
        public final Action<Unit> action;

        public PostAtTimeAction(Action<Unit> action) {
            this.action = action;
        }

        @Override
        public final void run() {
            this.action.invoke();
        }
    }
}
