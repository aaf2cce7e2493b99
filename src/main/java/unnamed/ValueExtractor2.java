/*
 * Casts its input to ValueSource and returns getValue(); other input types throw
 * ClassCastException.
 */
package unnamed;

public final class ValueExtractor2 implements Transformer {
    public ValueExtractor2() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((ValueSource) obj).getValue();
    }

    public ValueExtractor2(int i) {
    }
}
