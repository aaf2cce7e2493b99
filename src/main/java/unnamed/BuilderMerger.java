package unnamed;

import com.google.common.collect.Oo00;

import java.util.function.BinaryOperator;

public final class BuilderMerger implements BinaryOperator<Oo00> {

    public BuilderMerger() {}

    @Override
    public final Oo00 apply(Oo00 first, Oo00 second) {
        com.google.common.collect.liIiII.liIiII(first, second);
        // Returns the first argument itself, after passing both to liIiII.
        return first;
    }

    public BuilderMerger(int i) {}
}
