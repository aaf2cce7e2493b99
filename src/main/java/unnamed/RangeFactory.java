/*
 * Creates a SuspendableCollector of Payload from an integer supplier; the nested Factory hands out
 * shared empty and unbounded instances or builds TimeWindow ranges.
 */
package unnamed;

public interface RangeFactory {
  Factory FACTORY = Factory.INSTANCE;

  SuspendableCollector<Payload> create(ValueSupplier<Integer> map);

  public static final class Factory {
    public static final Factory INSTANCE = new Factory(0);
    public static final RangeFactory EMPTY = new EmptyWindow(0);
    public static final RangeFactory UNBOUNDED = new UnboundedWindow(0);

    public Factory() {}

    // Bit 0 of the mask selects the default start, bit 1 the default end
    public static RangeFactory createDefault(
        Factory factory, long start, long end, int mask, Object unused) {
      // For example, mask 3 gives a window from 0 to Long.MAX_VALUE, whatever start and end are.
      long windowStart = (mask & 1) != 0 ? 0L : start;
      long windowEnd = (mask & 2) != 0 ? Long.MAX_VALUE : end;
      return new TimeWindow(windowStart, windowEnd);
    }

    public final RangeFactory getEmpty() {
      return EMPTY;
    }

    public final RangeFactory getUnbounded() {
      return UNBOUNDED;
    }

    public final RangeFactory create(long start, long end) {
      return new TimeWindow(start, end);
    }

    public Factory(int i) {}
  }
}
