package unnamed;

import android.util.Range;

/**
 * Helpers for {@link android.util.Range} and conversions to and from the
 * {@link Range2} interface.
 */
public final class RangeUtils {

    /**
     * Converts a [Range2] to an android.util.Range.
     */
    public static final <T extends Comparable<? super T>> Range<T> toRange(Range2<T> range) {
        // A null receiver throws NullPointerException instead of returning null. Every helper in
        // this class guards its arguments the same way.
        if (range != null) {
            // The bounds are read once. android.util.Range rejects null bounds, and rejects a
            // lower bound greater than the upper one.
            return new Range<>(range.getLowerBound(), range.getUpperBound());
        } else {
            throw new NullPointerException();
        }
    }

    /** Extends this range to include the given value. */
    public static final <T extends Comparable<? super T>> Range<T> extendRange(Range<T> range, T value) {
        if (range != null) {
            if (value != null) {
                // The result spans both the range and the value. For example, [2, 5] extended by 8
                // gives [2, 8], and a value already inside keeps the same bounds.
                return range.extend(value);
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    /** Returns the intersection of this range and another. */
    public static final <T extends Comparable<? super T>> Range<T> intersectRanges(Range<T> range, Range<T> other) {
        if (range != null) {
            if (other != null) {
                // Range.intersect throws IllegalArgumentException when the two ranges are
                // disjoint.
                return range.intersect(other);
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    /** Returns the smallest range that includes both this range and another. */
    public static final <T extends Comparable<? super T>> Range<T> unionRanges(Range<T> range, Range<T> other) {
        if (range != null) {
            if (other != null) {
                // Any gap between the ranges is filled in, so [1, 2] and [5, 6] give [1, 6].
                return range.extend(other);
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }

    /** Converts an android.util.Range to a [Range2] view. */
    public static final <T extends Comparable<? super T>> Range2<T> toRangeView(Range<T> range) {
        if (range != null) {
            // The view reads the wrapped range on every call. isEmpty and contains use Range2's
            // defaults over these bounds.
            return new Range2<T>() {
                @Override
                public boolean isEmpty() {
                    return Range2.RangeHelpers.isEmptyRange(this);
                }

                @Override
                public boolean contains(T value) {
                    return Range2.RangeHelpers.containsValue(this, value);
                }

                @Override
                public T getUpperBound() {
                    return range.getUpper();
                }

                @Override
                public T getLowerBound() {
                    return range.getLower();
                }
            };
        }
        throw new NullPointerException();
    }

    /** Creates an android.util.Range from generic comparables. */
    public static final <T extends Comparable<? super T>> Range<T> createRange(T lower, T upper) {
        // Both bounds must be non-null, checked lower first.
        if (lower != null) {
            if (upper != null) {
                return new Range<>(lower, upper);
            }
            throw new NullPointerException();
        }
        throw new NullPointerException();
    }
}
