package unnamed;

import com.google.common.collect.Multiset;

import java.util.function.BinaryOperator;

public final class MultisetCombiner implements BinaryOperator<Multiset> {

    public MultisetCombiner() {}

    @Override
    public final Multiset apply(Multiset first, Multiset second) {
        first.addAll(second);
        // Returns the first argument itself, after adding the second to it.
        return first;
    }

    public MultisetCombiner(int i) {}
}
