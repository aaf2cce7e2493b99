package unnamed;

import com.google.common.collect.ILiiLIILil;

import java.util.function.Function;

public final class ValueExtractor implements Function {
    public ValueExtractor() {}

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Input must be ILiiLIILil.IIi1i. Any other type throws ClassCastException.
        return ((ILiiLIILil.IIi1i) obj).liIiLIlLil();
    }

    public ValueExtractor(int i) {}
}
