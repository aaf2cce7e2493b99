package unnamed;

/**
 * A closed range of comparable values with a lower and an upper bound.
 *
 * @param <T> The value type for this range. Values are compared for natural
 * order.
 */
public interface Range2<T extends Comparable<? super T>> {

  T getUpperBound();

  T getLowerBound();

  boolean contains(T value);

  boolean isEmpty();

  final class RangeHelpers {

    public static <T extends Comparable<? super T>> boolean isEmptyRange(Range2<T> range) {
      // Empty only when the lower bound is above the upper bound; equal bounds hold one value.
      return range.getLowerBound().compareTo(range.getUpperBound()) > 0;
    }

    public static <T extends Comparable<? super T>> boolean containsValue(Range2<T> range, T value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        // Both ends are inclusive, e.g. [1, 3] contains 1 and 3 but not 4.
        return value.compareTo(range.getLowerBound()) >= 0
          && value.compareTo(range.getUpperBound()) <= 0;
      }
    }

  }

}
