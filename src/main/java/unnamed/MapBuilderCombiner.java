package unnamed;

import com.google.common.collect.ooo0;

import java.util.function.BinaryOperator;

public final class MapBuilderCombiner implements BinaryOperator {
    public MapBuilderCombiner() {}

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Casts both operands to ooo0.Builder. Other types throw ClassCastException.
        return ((ooo0.Builder) obj).combine((ooo0.Builder) obj2);
    }

    public MapBuilderCombiner(int i) {}
}
