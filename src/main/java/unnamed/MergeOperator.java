package unnamed;

import java.util.function.BinaryOperator;

/**
 * Merges two values of the same cast type by calling liIiLIlLil on the left.
 */
public final class MergeOperator implements BinaryOperator {
    public MergeOperator() {}

    @Override
    public final Object apply(Object left, Object right) {
        // Either argument of any other type throws ClassCastException.
        return ((com.google.common.collect.liIiII.lI1I1I1) left).liIiLIlLil((com.google.common.collect.liIiII.lI1I1I1) right);
    }

    public MergeOperator(int i) {}
}
