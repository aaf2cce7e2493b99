/*
 * Declares a minimal queue of float values supporting offer, peek and reset.
 */
package unnamed;

public interface FloatQueue {
  boolean offer(float value);

  float peek();

  void reset();
}
