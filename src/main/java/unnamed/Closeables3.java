package unnamed;

import kotlin.Unit;

/**
 * Helper methods for working with the AutoCloseable interface
 */
public final class Closeables3 {

  /**
   * Closes an {@link AutoCloseable} object and adds a possible exception thrown during closing
   * to the exception from the main action as a suppressed exception.
   *
   * @param closeable  the AutoCloseable to close
   * @param mainAction the main action exception
   */
  public static void closeSuppressing(AutoCloseable closeable, Throwable mainAction) {
    if (closeable == null) {
      return;
    }
    // With no main exception a failure from close reaches the caller unchanged instead of being
    // attached anywhere.
    if (mainAction == null) {
      Closer.close(closeable);
      return;
    }
    try {
      Closer.close(closeable);
    }
    catch (Throwable e) {
      ThrowableUtils.addSuppressed(mainAction, e);
    }
  }

  /**
   * Executes the given {@code lambda} with the given resource and closes the resource afterwards,
   * also when the lambda throws.
   *
   * @param closeable     the resource to pass to the lambda and close afterwards
   * @param lambda        the body of the safe block
   */
  @InlineOnly
  public static <T extends AutoCloseable, R> R use(T closeable, Block<? super T, ? extends R> lambda) {
    Throwable throwable = null;
    try {
      return lambda.invoke(closeable);
    } catch (Throwable e) {
      // Recorded before rethrowing so the finally block can tell a failed body from a normal
      // return.
      throwable = e;
      throw e;
    } finally {
      // Always runs. After a normal return a close failure propagates; after a throw it is
      // suppressed into that throw.
      closeSuppressing(closeable, throwable);
    }
  }

  public static void noop() {
    // noop
  }

  /**
   * Wraps a callback as an AutoCloseable instance
   * @param supplier the callback instance to be used as an AutoCloseable
   * @return The AutoCloseable instance that invokes the passed callback instance on close
   */
  public static AutoCloseable asAutoCloseable(Action<Unit> supplier) {
    return () -> supplier.invoke();
  }
}
