package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.function.Function;

public final class ValueFunction2 implements Function {
    public ValueFunction2() {
    }

    @Override
    public final Object apply(Object it) {
        // The input must be this exact nested type, or the cast throws ClassCastException.
        return ((ImmutableList.Builder) it).build();
    }

    public ValueFunction2(int i) {
    }
}
