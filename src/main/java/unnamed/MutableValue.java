/*
 * Combines reading and writing one value with an equivalence check between values.
 */
package unnamed;

public interface MutableValue<T> extends ValueSupplier<T>, Writable<T> {

    boolean areEquivalent(T left, T right);

    @Override public T getValue();

    public void setValue(T value);
}
