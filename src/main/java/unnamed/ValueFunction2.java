package unnamed;

import com.google.common.collect.iL1l1i1lLliil;

import java.util.function.Function;

public final class ValueFunction2 implements Function {
    public ValueFunction2() {
    }

    @Override
    public final Object apply(Object it) {
        // The input must be this exact nested type, or the cast throws ClassCastException.
        return ((iL1l1i1lLliil.liIiLIlLil) it).liI1lll11();
    }

    public ValueFunction2(int i) {
    }
}
