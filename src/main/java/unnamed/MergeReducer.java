package unnamed;

import java.util.function.BinaryOperator;

public final class MergeReducer implements BinaryOperator {
    public MergeReducer() {}

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Always returns the first argument instance after adding the second to it, never a new
        // Accumulator.
        Accumulator accumulator = (Accumulator) obj;
        accumulator.addAll((Accumulator) obj2);
        return accumulator;
    }

    public MergeReducer(int i) {}
}
