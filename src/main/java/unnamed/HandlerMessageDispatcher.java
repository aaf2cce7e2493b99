/*
 * Forwards calls to one Android handler, and records the messages sent through sendMessage so
 * hasMessageWithArg can tell whether one with a given code and first argument is still queued.
 * Messages obtained here are wrapped with this dispatcher, so their send call comes back to
 * sendMessage and is recorded; the empty-message and post methods go straight to the handler and
 * are not recorded.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A {@link MessageDispatcher} over an Android {@link Handler}.
 */
public final class HandlerMessageDispatcher implements MessageDispatcher {
    public final Handler handler;
    /** Messages sent through this dispatcher that may still be queued. */
    private final List<Message> sent = new ArrayList<>();

    public HandlerMessageDispatcher(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean sendMessage(PendingMessage pendingMessage) {
        Message message = ((HandlerPendingMessage) pendingMessage).message;
        // The same lock guards the list in hasMessageWithArg.
        synchronized (sent) {
            sent.add(message);
        }
        return handler.sendMessage(message);
    }

    @Override
    public PendingMessage obtainMessage(int what, Object o) {
        // Wrapping the handler's message ties it to this dispatcher, so send routes through
        // sendMessage.
        return new HandlerPendingMessage(handler.obtainMessage(what, o), this);
    }

    @Override
    public PendingMessage obtainMessage(int code) {
        return new HandlerPendingMessage(handler.obtainMessage(code), this);
    }

    @Override
    public PendingMessage obtainMessage(int code, int arg1, int arg2) {
        return new HandlerPendingMessage(handler.obtainMessage(code, arg1, arg2), this);
    }

    @Override
    public PendingMessage obtainMessage(int code, int arg1, int arg2, Object o) {
        return new HandlerPendingMessage(handler.obtainMessage(code, arg1, arg2, o), this);
    }

    @Override
    public boolean sendEmptyMessage(int code) {
        // Bypasses the record, so hasMessageWithArg never sees this message.
        return handler.sendEmptyMessage(code);
    }

    @Override
    public boolean sendEmptyMessageDelayed(int code, long delayMillis) {
        return handler.sendEmptyMessageDelayed(code, delayMillis);
    }

    @Override
    public boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(r, delayMillis);
    }

    @Override
    public boolean post(Runnable r) {
        return handler.post(r);
    }

    @Override
    public void postAtFrontOfQueue(Runnable r) {
        handler.postAtFrontOfQueue(r);
    }

    @Override
    public void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    @Override
    public boolean hasMessages(int code) {
        return handler.hasMessages(code);
    }

    /**
     * Whether a message with this code and first argument, sent through this dispatcher, is still
     * queued. A delivered or removed message is recycled, which clears its target.
     */
    @Override
    public boolean hasMessageWithArg(int code, int arg) {
        synchronized (sent) {
            boolean found = false;
            // The loop never stops early: each pass also prunes entries, so the list does not keep
            // every message ever sent.
            for (Iterator<Message> it = sent.iterator(); it.hasNext(); ) {
                Message message = it.next();
                // Dropped when no longer targeted at this handler, or when the handler holds no
                // message of that code at all.
                if (message.getTarget() != handler || !handler.hasMessages(message.what)) {
                    it.remove();
                } else if (message.what == code && message.arg1 == arg) {
                    found = true;
                }
            }
            return found;
        }
    }

    @Override
    public void removeMessages(int code) {
        handler.removeMessages(code);
    }

    @Override
    public boolean removeCallbacks(Runnable r) {
        // Reports whether r was queued before the removal.
        boolean queued = handler.hasCallbacks(r);
        handler.removeCallbacks(r);
        return queued;
    }

    @Override
    public Looper getLooper() {
        return handler.getLooper();
    }

    /** A message obtained from the handler, sent through its dispatcher. */
    public static final class HandlerPendingMessage implements PendingMessage {
        public final Message message;
        public final HandlerMessageDispatcher dispatcher;

        public HandlerPendingMessage(Message message, HandlerMessageDispatcher dispatcher) {
            this.message = message;
            this.dispatcher = dispatcher;
        }

        @Override
        public void send() {
            // Sending through the dispatcher records the message before it reaches the handler.
            dispatcher.sendMessage(this);
        }

        @Override
        public MessageDispatcher getTarget() {
            return dispatcher;
        }
    }
}
