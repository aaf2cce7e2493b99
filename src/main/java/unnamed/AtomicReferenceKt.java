/*
 * Static helpers that read and write an AtomicReference, plus a loop that keeps handing the
 * reference and its current value to a callback.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AtomicReferenceKt {
    static public <T> T getValue(AtomicReference<T> ref) {
        return ref.get();
    }
    static public <T> void setValue(AtomicReference<T> ref, T newValue) {
        ref.set(newValue);
    }
    /**
     * The loop has no exit condition, so this method only ends if block throws.
     */
    static public <T> void updateForever(AtomicReference<T> ref, Function2<? super AtomicReference<T>, ? super T, Unit> block) {
        // Reads the current value afresh on every iteration
        while (true) {
            block.invoke(ref, ref.get());
        }
    }

    static public void noopReset (AtomicReference ref) {}
}
