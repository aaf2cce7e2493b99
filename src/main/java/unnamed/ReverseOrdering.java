package unnamed;

import java.util.Comparator;
import java.util.Objects;

/**
 * An ordering that reverses the natural order of the values.
 */
public final class ReverseOrdering implements Comparator<Comparable<Object>> {
    public static final ReverseOrdering INSTANCE = new ReverseOrdering();

    private ReverseOrdering() {}

    @Override
    public int compare(Comparable<Object> left, Comparable<Object> right) {
        Objects.requireNonNull(left);
        Objects.requireNonNull(right);
        return right.compareTo(left);
    }

    /** The reverse of the reverse order is the shared natural order. */
    @Override
    public Comparator<Comparable<Object>> reversed() {
        return NaturalOrdering.NATURAL_ORDER;
    }
}
