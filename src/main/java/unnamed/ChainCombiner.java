package unnamed;

import com.google.common.collect.ooo0;

import java.util.function.BinaryOperator;

public final class ChainCombiner implements BinaryOperator {
    public ChainCombiner() {}

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Casts both operands to ooo0.Builder. Other types throw ClassCastException.
        return ((ooo0.Builder) obj).combine((ooo0.Builder) obj2);
    }

    public ChainCombiner(int i) {}
}
