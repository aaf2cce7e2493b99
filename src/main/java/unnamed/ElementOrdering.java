package unnamed;

import java.util.Comparator;

import javax.annotation.CheckForNull;

/**
 * How the elements of a graph (its nodes or the edges of a node) are ordered when iterated: in no
 * guaranteed order, stably, in insertion order, or sorted by a comparator.
 */
public final class ElementOrdering<T> {
  public enum Type {
    UNORDERED,
    STABLE,
    INSERTION,
    SORTED
  }

  public final Type type;
  /** Set only for SORTED. */
  @CheckForNull public final Comparator<T> comparator;

  /** Stable order: elements keep the order they were first added in, also in copies. */
  public static <T> ElementOrdering<T> defaultOrder() {
    return new ElementOrdering<T>(Type.STABLE, null);
  }

  public ElementOrdering(Type type, @CheckForNull Comparator<T> comparator) {
    if ((type == Type.SORTED) != (comparator != null)) {
      throw new IllegalArgumentException("A comparator is given exactly for SORTED");
    }
    this.type = type;
    this.comparator = comparator;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ElementOrdering && type == ((ElementOrdering<?>) o).type
        && java.util.Objects.equals(comparator, ((ElementOrdering<?>) o).comparator);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(type, comparator);
  }
}
