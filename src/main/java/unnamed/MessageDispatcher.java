/*
 * Abstracts a Looper-bound message queue: callers build PendingMessage objects from an integer
 * code, optional int arguments and a payload, then send them, or post runnables immediately,
 * delayed or at the queue front, and query or remove pending work by code, runnable or token.
 */
package unnamed;

import android.os.Looper;

public interface MessageDispatcher {

    boolean sendMessage(PendingMessage pendingMessage);
    PendingMessage obtainMessage(int what, Object o);
    PendingMessage obtainMessage(int code);
    PendingMessage obtainMessage(int code, int arg1, int arg2);
    PendingMessage obtainMessage(int code, int arg1, int arg2, Object o);
    boolean sendEmptyMessage(int code);
    boolean sendEmptyMessageDelayed(int code, long delayMillis);
    boolean postDelayed(Runnable r, long delayMillis);
    boolean post(Runnable r);
    void postAtFrontOfQueue(Runnable r);
    void removeCallbacksAndMessages(Object token);
    boolean hasMessages(int code);
    boolean hasMessageWithArg(int code, int arg);
    void removeMessages(int code);
    boolean removeCallbacks(Runnable r);
    Looper getLooper();

    /**
     * Pairs a message with the dispatcher returned by getTarget; send takes no dispatcher
     * argument.
     */
    interface PendingMessage {
        void send();
        MessageDispatcher getTarget();
    }
}
