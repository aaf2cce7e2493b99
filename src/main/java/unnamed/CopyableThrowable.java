package unnamed;

/**
 * A {@link Throwable} which can be copied while preserving its type (see {@link #createCopy()}).
 */
public interface CopyableThrowable<T extends Throwable & CopyableThrowable<T>> {

  /**
   * Creates a copy of this throwable.
   *
   * @return The created copy.
   */
  T createCopy();

}
