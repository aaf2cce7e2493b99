/*
 * Orders Comparables by their own compareTo, rejecting null on either side with
 * NullPointerException; reversed hands back the shared ReverseOrdering instance.
 */
package unnamed;

import java.util.Comparator;
import java.util.Objects;

/**
 * An ordering that uses the natural order of the values.
 */
public final class NaturalOrdering
    implements Comparator<Comparable<Object>>  {
  /**
   * Shared instance; the int constructor ignores its argument, like the no-argument one.
   */
  public static final NaturalOrdering NATURAL_ORDER = new NaturalOrdering(0);

  @Override
  public int compare(Comparable<Object> left, Comparable<Object> right) {
    Objects.requireNonNull(left);
    Objects.requireNonNull(right);

    return left.compareTo(right);
  }

  @Override
  public final Comparator<Comparable<Object>> reversed() {
    return ReverseOrdering.INSTANCE;
  }

  public NaturalOrdering() {}

  public NaturalOrdering(int i) {}
}
