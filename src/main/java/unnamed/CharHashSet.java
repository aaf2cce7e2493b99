package unnamed;

import java.util.BitSet;

@Precomputed
public final class CharHashSet
extends CharMatcher.NamedFastMatcher {
    public static final double MAX_LOAD_FACTOR = 0.5;
    public static final int MAX_TABLE_MASK = 1023;
    public static final int C1 = -862048943;
    public static final int C2 = 461845907;
    public final long bitmask;
    public final boolean containsNull;
    public final char[] table;

    public CharHashSet(char[] table, long bitmask, boolean containsNull, String description) {
        super(description);
        this.table = table;
        this.bitmask = bitmask;
        this.containsNull = containsNull;
    }

    public final boolean hasBit(int n) {
        return 1L == (1L & this.bitmask >> n);
    }

    public static CharMatcher fromBitSet(BitSet chars, String description) {
        int size = chars.cardinality();
        boolean containsNull = chars.get(0);
        int tableSize = CharHashSet.tableSizeFor(size);
        char[] table = new char[tableSize];
        int mask = table.length - 1;
        int c = chars.nextSetBit(0);
        long localBitmask = 0L;
        while (c != -1) {
            localBitmask |= 1L << c;
            int n = CharHashSet.smearHash(c) & mask;
            // linear probing until a free slot is found
            while (table[n = n & mask] != '\u0000') {
                ++n;
            }
            table[n] = (char)c;
            c = chars.nextSetBit(c + 1);
        }
        return new CharHashSet(table, localBitmask, containsNull, description);
    }

    // Scrambles the bits so that nearby chars spread over the table
    public static int smearHash(int hashCode) {
        return Integer.rotateLeft(hashCode * C1, 15) * C2;
    }

    // Smallest power of two that keeps the load factor at or below 0.5
    public static int tableSizeFor(int size) {
        int maxTableSize;
        if (size == 1) {
            return 2;
        }
        for (maxTableSize = Integer.highestOneBit(size - 1) << 1; maxTableSize * MAX_LOAD_FACTOR < size; maxTableSize <<= 1) {
        }
        return maxTableSize;
    }

    @Override
    public void addTo(BitSet table) {
        if (this.containsNull) {
            table.set(0);
        }
        for (char c : this.table) {
            if (c == '\u0000') continue;
            table.set(c);
        }
    }

    @Override
    public boolean matches(char c) {
        int index;
        if (c == '\u0000') {
            return this.containsNull;
        }
        if (!this.hasBit(c)) {
            return false;
        }
        int mask = this.table.length - 1;
        int hash = index = CharHashSet.smearHash(c) & mask;
        do {
            if (this.table[index = index & mask] != '\u0000') continue;
            return false;
        } while (this.table[index] != c && ++index != hash);
        return this.table[index] == c;
    }
}
