/*
 * Keeps values in a circular array, where head is the oldest value's slot and size is the count;
 * add writes at (head + size) modulo the length, remove reads at head, and add doubles the array
 * when full.
 */
package unnamed;

import java.util.Arrays;
import java.util.NoSuchElementException;

/**
 * A first-in first-out queue of long values, in a growing circular array.
 */
public final class LongQueue {
    private long[] values = new long[16];
    private int head;
    private int size;

    public LongQueue() {
    }

    public void add(long value) {
        if (size == values.length) {
            // Example: full at 16 with head 10, slots 10..15 then 0..9 go to 0..15 of a 32-slot
            // array, and the new value lands at 16.
            long[] grown = new long[values.length * 2];
            for (int i = 0; i < size; i++) {
                grown[i] = values[(head + i) % values.length];
            }
            values = grown;
            head = 0;
        }
        values[(head + size) % values.length] = value;
        size++;
    }

    /** Takes the oldest value; throws NoSuchElementException when empty. */
    public long remove() {
        if (size == 0) {
            throw new NoSuchElementException();
        }
        long value = values[head];
        head = (head + 1) % values.length;
        size--;
        return value;
    }

    public void clear() {
        head = 0;
        size = 0;
        // Capacity stays as grown.
        Arrays.fill(values, 0L);
    }
}
