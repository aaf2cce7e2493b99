/*
 * Holds a function that ignores its input and returns the value it was made with, comparing equal
 * to another such function whose value is equal.
 */
package unnamed;

import java.util.Objects;

/**
 * Functions of general use.
 */
public final class FunctionHelpers {
  private FunctionHelpers() {
  }

  /** Gives the same value for every input. */
  public static final class ConstantFunction<V> implements Transformer<Object, V> {
    public final V value;

    public ConstantFunction(V value) {
      this.value = value;
    }

    @Override
    public V apply(Object from) {
      return value;
    }

    @Override
    public boolean equals(Object object) {
      // Equality rests on the value only, matching hashCode, so two functions holding null compare
      // equal too.
      return object instanceof ConstantFunction && Objects.equals(value, ((ConstantFunction<?>) object).value);
    }

    @Override
    public int hashCode() {
      return Objects.hashCode(value);
    }
  }
}
