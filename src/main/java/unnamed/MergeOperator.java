package unnamed;

import com.google.common.collect.liIiII;

import java.util.function.BinaryOperator;

/**
 * Merges two enum-set accumulators by calling combine on the left.
 */
public final class MergeOperator implements BinaryOperator {
    public MergeOperator() {}

    @Override
    public final Object apply(Object left, Object right) {
        // Either argument of any other type throws ClassCastException.
        return ((liIiII.EnumSetAccumulator) left).combine((liIiII.EnumSetAccumulator) right);
    }

    public MergeOperator(int i) {}
}
