/*
 * Holds an Event that is supplied once and lets listeners subscribe before or after it arrives.
 * Until setDelegate runs, instance is the UNINITIALIZED sentinel and factory is a chain of pending
 * listeners. setDelegate swaps in the delegate and clears factory under the lock. addListener
 * reads the volatile instance first and locks only while it still sees the sentinel.
 */
package unnamed;

public class DoubleCheckProvider<T> implements Event<T>, Observable<T> {
  public static final Listener<Object> UNINITIALIZED_FACTORY = new EventHandler(0);
  public static final Event<Object> UNINITIALIZED = new EmptyEvent(0);

  public Listener<T> factory;
  public volatile Event<T> instance;

  public DoubleCheckProvider(Listener<T> factory, Event<T> instance) {
    this.factory = factory;
    this.instance = instance;
  }

  public static <T> DoubleCheckProvider<T> of(Event<T> instance) {
      return new DoubleCheckProvider<T>(null, instance);
  }

  // Bodies of the no-op listener and the empty event.
  public static void ignore(Event event) {
  }

  public static Object noValue() {
    return null;
  }

  public static void skip(Event event) {
  }

  public static Object emptyValue() {
    return null;
  }

  @SuppressWarnings("unchecked")
  public static <T> DoubleCheckProvider<T> createUninitialized() {
    return new DoubleCheckProvider<T>((Listener<T>) (Listener<?>) UNINITIALIZED_FACTORY, (Event<T>) (Event<?>) UNINITIALIZED);
  }

  public void setDelegate(Event<T> delegate) {
    if (this.instance != UNINITIALIZED) {
      Errors.raise("provide() can be called only once.");
      return;
    }

    Listener<T> factory;

    synchronized (this) {
      factory = this.factory;
      this.factory = null;
      this.instance = delegate;
    }

    // Fires the captured chain after leaving the monitor, so listeners never run while this
    // object's lock is held.
    factory.onEvent(delegate);
  }

  @Override
  public T get() {
    return instance.get();
  }

  @Override
  public void addListener(Listener<T> listener) {
    Event<T> currentInstance = instance;
    // In case of UNINITIALIZED instance, check for the second time with lock.
    if (currentInstance != UNINITIALIZED) {
      listener.onEvent(currentInstance);
      return;
    }

    Event<T> delegate;

    // Double-check idiom
    synchronized (this) {
      currentInstance = instance;
      if (currentInstance == UNINITIALIZED) {
        Listener<T> oldFactory = factory;
        // Each new listener wraps the previous chain, so pending listeners fire in the order they
        // were added.
        factory =
            (newInstance) -> {
              oldFactory.onEvent(newInstance);
              listener.onEvent(newInstance);
            };
        delegate = null;
      } else {
        delegate = currentInstance;
      }
    }

    if (delegate != null) {
      // Reached when the delegate was set between the unlocked read and the lock, so the listener
      // is called directly instead of being chained.
      listener.onEvent(currentInstance);
      return;
    }
  }
}
