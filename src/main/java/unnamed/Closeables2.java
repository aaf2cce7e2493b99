package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

/**
 * Utility methods for working with {@link Closeable} objects.
 */
@UtilityApi
public final class Closeables2 {

  public static final Logger logger =
      Logger.getLogger(Closeables2.class.getName());

  /**
   * Closes a {@link Closeable}, with control over whether an {@code IOException} may be thrown.
   *
   * <p>If {@code swallowIOException} is true then we never throw {@code IOException} but merely log
   * it.
   *
   * @param closeable the {@code Closeable} object to be closed, or null, in which case this method
   *     does nothing
   * @param swallowIOException if true, don't propagate IO exceptions thrown by the {@code close}
   *     methods
   * @throws IOException if {@code swallowIOException} is false and {@code close} throws an {@code
   *     IOException}
   */
  public static void close(@CheckForNull Closeable closeable,
      boolean swallowIOException) throws IOException {
    // Null is a no-op, so callers can close in a finally block without a check.
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException e) {
      // When swallowing, the exception is logged at WARNING and the method returns normally.
      if (swallowIOException) {
        logger.log(Level.WARNING,
            "IOException thrown while closing Closeable.", e);
      } else {
        // Rethrows the same exception so the caller sees the original failure.
        throw e;
      }
    }
  }

  /**
   * Closes an {@link InputStream}, logging any {@code IOException} it throws.
   *
   * <p>Does nothing if the argument is null.
   *
   * @param closeable the {@code InputStream} to be closed, or null, in
   *     which case this method does nothing
   */
  public static void closeQuietly(@CheckForNull InputStream closeable) {
    // With swallowIOException true, close logs rather than rethrows, so closing alone never
    // reaches this handler.
    try {
      close(closeable, true);
    } catch (IOException e) {
      LogUtil.report(e);
    }
  }

  /**
   * Closes a {@link Reader}, logging any {@code IOException} it throws.
   *
   * <p>Does nothing if the argument is null.
   *
   * @param closeable the {@code Reader} to be closed, or null, in
   *     which case this method does nothing
   */
  public static void closeQuietly(@CheckForNull Reader closeable) {
    try {
      close(closeable, true);
    } catch (IOException e) {
      LogUtil.report(e);
    }
  }
}
