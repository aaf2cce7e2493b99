package unnamed;

import android.os.Bundle;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A channel that carries messages of type T; {@link Listener} receives numbered messages with
 * their extras.
 */
public interface MessageChannel<T> extends SuspendingSink<T> {

    /** Sends value, suspending while the channel is full; returns the suspension marker or Unit. */
    Object send(T value, Continuation<? super Unit> continuation);

    @Override
    default Object write(T value, Continuation<? super Unit> continuation) {
        return send(value, continuation);
    }

    /** Sends value if that can be done now; returns the channel's result of the attempt. */
    Object trySendValue(T value);

    /** Whether value was sent at once (false when the channel is full). */
    boolean offer(T value);

    /** Cancels receiving, dropping what is buffered; null stands for a plain cancellation. */
    void cancel(CancellationException cause);

    /** Cancels with cause; returns whether it took effect. */
    boolean cancelWithResult(Throwable cause);

    /** Whether the channel was closed for sending. */
    boolean isClosed();

    /** Whether a send would suspend now. */
    boolean isFull();

    /** The clause that selects sending into this channel. */
    SendClause<T, SuspendingSink<T>> iterator();

    /** The clause that selects receiving from this channel. */
    ReceiveClause<T> getOnReceive();

    /** Runs handler with the close cause once the channel is closed. */
    void invokeOnClose(Block<? super Throwable, Unit> handler);

    /**
     * Receives a message id and the Bundle of extras sent with it (which may be null).
     */
    interface Listener {
        void onMessage(int id, Bundle msg);
    }
}
