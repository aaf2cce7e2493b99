/*
 * Comparator giving the wrapped comparator's opposite order by swapping arguments; reversed
 * returns the wrapped one.
 */
package unnamed;

import java.util.Comparator;

public final class ReversedComparator<T>
  implements Comparator<T> {

  public final Comparator<T> comparator;

  public ReversedComparator(Comparator<T> comparator) {
    if (comparator == null) {
      throw new NullPointerException();
    } else {
      this.comparator = comparator;
    }
  }

  @Override
  public int compare(T o1, T o2) {
    // E.g. natural order: compare(1, 2) returns natural.compare(2, 1), a positive value.
    return this.comparator.compare(o2, o1);
  }

  @Override
  public final Comparator<T> reversed() {
    return this.comparator;
  }

  public final Comparator<T> getComparator() {
    return this.comparator;
  }

}
