package unnamed;

import android.os.Looper;
import androidx.media3.common.C;

import java.util.concurrent.TimeoutException;

/**
 * A message which is sent through a {@link MessageTarget} and carries a {@link MessageHandler}.
 */
public final class PlayerMessage {

  /** A target for messages. */
  public interface MessageTarget {
    void deliver(PlayerMessage playerMessage);
  }

  /** A handler for messages. */
  public interface MessageHandler {
    /**
     * @param messageType The message type.
     * @param payload The message payload.
     * @throws ExoPlaybackException If an error occurred whilst handling the message.
     */
    void handleMessage(int messageType, Object payload) throws ExoPlaybackException;
  }

  public final MessageTarget target;
  public final MessageHandler handler;
  public final Timeline timeline;

  public Object payload;
  public Looper looper;
  public final Clock clock;
  public int messageType;
  public int windowIndex;
  public long positionMs;
  public boolean deleteAfterDelivery;

  public boolean canceled;
  public boolean isDelivered;
  public boolean sendStarted;
  public boolean processed;

  /**
   * Creates a new message. The message is delivered by calling {@link #send()}.
   *
   * @param target A {@link MessageTarget} to deliver the message.
   * @param handler A {@link MessageHandler} carried by the message.
   * @param timeline A {@link Timeline}.
   * @param windowIndex The window index to which this message will be delivered.
   * @param clock Used for calculating the maximum delivery time for a message.
   * @param looper The {@link Looper} which is associated with the message.
   */
  public PlayerMessage(
      MessageTarget target,
      MessageHandler handler,
      Timeline timeline,
      int windowIndex,
      Clock clock,
      Looper looper) {
    this.target = target;
    this.handler = handler;
    this.timeline = timeline;
    this.looper = looper;
    this.clock = clock;
    this.windowIndex = windowIndex;
    // This value marks "no position". send() then requires deleteAfterDelivery, and setPosition
    // rejects it.
    this.positionMs = C.TIME_UNSET;
    deleteAfterDelivery = true;
  }

  /**
   * Returns the message handler of this message.
   */
  public MessageHandler getHandler() {
    return handler;
  }

  /**
   * Sets the message type. Only allowed before {@link #send()} is called.
   *
   * @param messageType The message type.
   * @return This message.
   */
  public PlayerMessage setType(int messageType) {
    // Setters fail once send() has started, because the target has already been handed this
    // message.
    Preconditions4.checkState(!sendStarted);
    this.messageType = messageType;
    return this;
  }

  /**
   * Returns the message type.
   */
  public int getType() {
    return messageType;
  }

  /**
   * Sets the message payload. Only allowed before {@link #send()} is called. It is allowed to
   * pass null.
   *
   * @param payload The message payload.
   * @return This message.
   */
  public PlayerMessage setPayload(Object payload) {
    Preconditions4.checkState(!sendStarted);
    this.payload = payload;
    return this;
  }

  /**
   * Returns the message payload.
   */
  public Object getPayload() {
    return payload;
  }

  /**
   * Sets the {@link Looper} associated with the message. Only allowed before {@link #send()} is
   * called.
   *
   * @param looper The {@link Looper} associated with the message.
   * @return This message.
   */
  public PlayerMessage setLooper(Looper looper) {
    Preconditions4.checkState(!sendStarted);
    this.looper = looper;
    return this;
  }

  /**
   * Returns the {@link Looper} associated with the message.
   */
  public Looper getLooper() {
    return looper;
  }

  /**
   * Returns the window index that the message will be delivered to.
   */
  public int getWindowIndex() {
    return windowIndex;
  }

  /**
   * Sets the position at which the message will be delivered. Only allowed before {@link #send()}
   * is called.
   *
   * @param positionMs The position in milliseconds.
   * @return This message.
   */
  public PlayerMessage setPositionMs(long positionMs) {
    Preconditions4.checkState(!sendStarted);
    this.positionMs = positionMs;
    return this;
  }

  /**
   * Sets a position in a given window at which the message will be delivered. Only allowed before
   * {@link #send()} is called.
   *
   * @param windowIndex The index of the window at which the message will be sent.
   * @param positionMs The position in the window in milliseconds at which the message will be sent.
   * @return This message.
   * @throws SeekOutOfRangeException If the window index is negative, or the timeline is not empty
   *     and the window index is not within the bounds of the timeline.
   */
  public PlayerMessage setPosition(int windowIndex, long positionMs) {
    Preconditions4.checkState(!sendStarted);
    // The no-position marker is rejected, so a chosen window always comes with a real position.
    Preconditions4.checkArgument(positionMs != C.TIME_UNSET);
    // An empty timeline accepts any non-negative index. With 3 windows, index 3 throws and index 2
    // passes.
    if (windowIndex < 0 || (!timeline.isEmpty() && windowIndex >= timeline.getWindowCount())) {
      throw new SeekOutOfRangeException(timeline, windowIndex, positionMs);
    }
    this.windowIndex = windowIndex;
    this.positionMs = positionMs;
    return this;
  }

  /**
   * Returns the position at which the message will be delivered.
   */
  public long getPositionMs() {
    return positionMs;
  }

  /**
   * Sets whether the message will be deleted once it is delivered. Only allowed before
   * {@link #send()} is called.
   *
   * @param deleteAfterDelivery Whether the message is deleted once it is delivered.
   * @return This message.
   */
  public PlayerMessage setDeleteAfterDelivery(boolean deleteAfterDelivery) {
    Preconditions4.checkState(!sendStarted);
    this.deleteAfterDelivery = deleteAfterDelivery;
    return this;
  }

  /**
   * Returns whether the message will be deleted once it is delivered.
   */
  public boolean getDeleteAfterDelivery() {
    return deleteAfterDelivery;
  }

  /**
   * Returns the {@link Timeline} of this message.
   */
  public Timeline getTimeline() {
    return timeline;
  }

  /**
   * Sends the message through its {@link MessageTarget}. A message without a position must be
   * deleted after delivery.
   *
   * @return This message.
   */
  public PlayerMessage send() {
    Preconditions4.checkState(!sendStarted);
    // A message without a position must be deleted after delivery, otherwise the check fails
    // before anything is sent.
    if (positionMs == C.TIME_UNSET) {
      Preconditions4.checkArgument(deleteAfterDelivery);
    }
    // This is set before deliver, so a second send() fails. Setters called during or after
    // delivery also fail.
    sendStarted = true;
    target.deliver(this);
    return this;
  }

  /**
   * Cancels the message delivery. Only allowed after {@link #send()} was called.
   *
   * @return This message.
   */
  public synchronized PlayerMessage cancel() {
    Preconditions4.checkState(sendStarted);
    canceled = true;
    // Cancelling counts as processing, so blocked callers wake up. They return false unless the
    // message was already delivered.
    markProcessed(/* isDelivered= */ false);
    return this;
  }

  /**
   * Blocks until the message has been processed. Must not be called on the thread of the
   * message's {@link Looper}.
   *
   * @return Whether the message was delivered successfully.
   * @throws InterruptedException If the current thread is interrupted while waiting.
   */
  public synchronized boolean blockUntilDelivered() throws InterruptedException {
    Preconditions4.checkState(sendStarted);
    // Blocking the looper's own thread could stop it from ever processing this message.
    Preconditions4.checkState(looper.getThread() != Thread.currentThread());
    // The loop absorbs spurious wakeups. Only markProcessed sets processed.
    while (!processed) {
      wait();
    }
    return isDelivered;
  }

  /**
   * Blocks until the message has been processed or the specified waiting time elapses. Must not
   * be called on the thread of the message's {@link Looper}.
   *
   * @param timeoutMs the maximum time to wait in milliseconds.
   * @return Whether the message was delivered successfully.
   * @throws InterruptedException If the current thread is interrupted while waiting.
   * @throws TimeoutException If the waiting time elapsed before the message was processed.
   */
  public synchronized boolean blockUntilDelivered(long timeoutMs)
      throws InterruptedException, TimeoutException {
    Preconditions4.checkState(sendStarted);
    Preconditions4.checkState(looper.getThread() != Thread.currentThread());
    // The deadline is fixed up front so repeated wakeups don't stretch the total wait. A 500 ms
    // timeout at clock 1000 gives deadline 1500.
    long deadlineMs = clock.elapsedRealtime() + timeoutMs;
    long remainingMs = timeoutMs;
    // A timeoutMs of zero or less never waits. It throws unless the message is already processed.
    while (!processed && remainingMs > 0) {
      // wait(0) would block indefinitely, but the loop condition keeps remainingMs above zero
      // here.
      wait(remainingMs);
      remainingMs = deadlineMs - clock.elapsedRealtime();
    }
    if (!processed) {
      throw new TimeoutException("Message delivery timed out.");
    }
    return isDelivered;
  }

  /** Returns whether the message is canceled. */
  public synchronized boolean isCanceled() {
    return canceled;
  }

  /** Marks the message as processed and wakes up all waiting threads. */
  public synchronized void markProcessed(boolean isDelivered) {
    // The OR keeps an earlier successful delivery from being undone by a later cancel or
    // undelivered mark.
    this.isDelivered = this.isDelivered || isDelivered;
    // processed is never reset, so current and later waiters return at once from now on.
    processed = true;
    notifyAll();
  }
}
