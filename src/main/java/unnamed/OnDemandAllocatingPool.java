/*
 * Lazily fills a fixed array of up to maxSize elements, each built by the factory from its slot
 * index. tryAllocate reserves the next index with a CAS increment and then stores the new element.
 * close and drainAll set the closed bit with a CAS, which stops further allocation. drainAll then
 * empties each reserved slot, spinning while a slot is reserved but not yet filled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.Unit;

// The sign bit of the control state marks the pool as closed; the remaining bits count allocated slots.
public final class OnDemandAllocatingPool<T> {

    public final static AtomicIntegerFieldUpdater CONTROL_STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(OnDemandAllocatingPool.class, "controlState$volatile");
    private volatile int controlState$volatile;
    public final Block<Integer, T> factory;
    public final int maxSize;
    public final AtomicReferenceArray slots;

    public OnDemandAllocatingPool(int maxSize, Block<? super Integer, ? extends T> block) {
        this.maxSize = maxSize;
        this.factory = (Block<Integer, T>) block;
        this.slots = new AtomicReferenceArray(maxSize);
    }

    public static final AtomicIntegerFieldUpdater getUpdater() {
        return CONTROL_STATE_UPDATER;
    }

    public final int getControlState() {
        return controlState$volatile;
    }

    public final void setControlState(int state) {
        controlState$volatile = state;
    }

    public final boolean isClosed(int state) {
        boolean closed;
        // The mask keeps only the sign bit, so any negative state is closed.
        if ((-2147483648 & state) != 0) {
            closed = true;
        } else {
            closed = false;
        }

        return closed;
    }

    /**
     * Returns the number of slots allocated at the moment of closing, or 0 if the pool was already
     * closed. For example, a state of 3 is swapped to 3 with the sign bit set, and 3 is returned.
     */
    public final int close() {
        int current = CONTROL_STATE_UPDATER.get(this);
        int state = current;
        do {
            if ((-2147483648 & current) != 0) {
                state = 0;
                break;
            } else {
                if (CONTROL_STATE_UPDATER.compareAndSet(this, current, state | -2147483648)) {
                    return state;
                }

                current = CONTROL_STATE_UPDATER.get(this);
                state = current;
            }
        } while (true);
        return state;
    }

    public final String describeSlots() {
        int state = CONTROL_STATE_UPDATER.get(this);
        // The mask clears the closed bit to leave the count; a closed pool with two slots lists
        // indices 0 and 1.
        Iterable indices = IntRanges.until(0, 2147483647 & state);
        List elements = new ArrayList(IterablesKt.sizeOrDefault(indices, 10));
        Iterator iterator = indices.iterator();

        while (iterator.hasNext()) {
            int index = ((IntCursor) iterator).nextInt();
            elements.add(this.slots.get(index));
        }

        boolean closed;
        String suffix;
        if ((state & -2147483648) != 0) {
            closed = true;
        } else {
            closed = false;
        }

        if (closed) {
            suffix = "[closed]";
        } else {
            suffix = "";
        }

        return Texts.concat(elements.toString(), suffix);
    }

    public final List<T> drainAll() {
        int current = CONTROL_STATE_UPDATER.get(this);
        int state = current;
        do {
            if ((-2147483648 & current) != 0) {
                state = 0;
                break;
            } else {
                if (CONTROL_STATE_UPDATER.compareAndSet(this, current, state | -2147483648)) {
                    break;
                }

                current = CONTROL_STATE_UPDATER.get(this);
                state = current;
            }
        } while (true);

        // state here is the value read before the closed bit was set, so it is the plain count, or
        // 0 when another caller closed the pool first and the result is empty.
        Iterable indices = IntRanges.until(0, state);
        Collection elements = new ArrayList(IterablesKt.sizeOrDefault(indices, 10));
        Iterator iterator = indices.iterator();

        while (iterator.hasNext()) {
            int index = ((IntCursor) iterator).nextInt();

            // A slot may still be empty while its element is being created.
            Object element;
            do {
                // getAndSet empties each slot, so a second drain can never return the same
                // element. The spin covers the gap between tryAllocate's CAS and its set.
                element = this.slots.getAndSet(index, null);
            } while (element == null);

            elements.add(element);
        }

        return (List) elements;
    }

    public final AtomicReferenceArray getSlots() {
        return this.slots;
    }

    /**
     * The loop has no exit, so this method returns only by block throwing.
     */
    public final void awaitUpdate(Object target, AtomicIntegerFieldUpdater updater, Block<? super Integer, Unit> block) {
        while (true) {
            block.invoke(updater.get(target));
        }
    }

    /**
     * Returns false only when the pool is closed. It returns true both after creating an element
     * and when the pool is already full.
     */
    public final boolean tryAllocate() {
        int current = CONTROL_STATE_UPDATER.get(this);

        while (true) {
            if ((-2147483648 & current) != 0) {
                return false;
            }
            // A full pool reports success without creating anything.
            if (current >= this.maxSize) {
                return true;
            }
            if (CONTROL_STATE_UPDATER.compareAndSet(this, current, current + 1)) {
                break;
            }

            current = CONTROL_STATE_UPDATER.get(this);
        }
        // The slot is the count before the increment: with a state of 2 and maxSize 4, the CAS
        // moves 2 to 3 and slot 2 receives factory(2).
        this.slots.set(current, this.factory.invoke(current));
        return true;
    }

    @Override
    public String toString() {
        return "OnDemandAllocatingPool(" + describeSlots() + ")";
    }
}
