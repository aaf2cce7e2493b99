/*
 * BaseCounter subclass built with arguments 1 and 0, plus public sizeBytes.
 */
package unnamed;

public final class LongCounter
  extends BaseCounter {

  public long sizeBytes;

  public LongCounter() {
    super(1, 0);
  }

}
