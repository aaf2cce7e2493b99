/*
 * An immutable pair of two long values with value equality: equals compares both fields, hashCode
 * XORs their Long hashes, and toString prints them as (first, second).
 */
package unnamed;

public final class LongPair {

    public final long first;

    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public String toString() {
        return "(" + first + ", " + second + ')';
    }

    public int hashCode() {
        int result = Long.hashCode(first);
        // XOR is symmetric, so swapped pairs share a hash: for (1, 2) and (2, 1), Long.hashCode
        // gives 1 and 2, and 1 ^ 2 is 3 for both.
        return Long.hashCode(second) ^ result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LongPair)) return false;
        LongPair rhs = (LongPair) other;
        boolean isEqualFirst = this.first == rhs.first;
        boolean isEqualSecond = this.second == rhs.second;
        return isEqualFirst && isEqualSecond;
    }

    public final long component1() {
        return first;
    }

    public final long component2() {
        return second;
    }

    public final long getFirst() {
        return first;
    }

    public final long getSecond() {
        return second;
    }
}
