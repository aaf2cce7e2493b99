package unnamed;

import com.google.common.collect.IliiIiL1lII1;

import java.util.function.Supplier;

public final class NewSetSupplier implements Supplier {
    public NewSetSupplier() {}

    @Override
    public final Object get() {
        // Builds a new instance on every call, so callers never share one.
        return new IliiIiL1lII1.liIiLIlLil(4, 0);
    }

    public NewSetSupplier(int ignored) {}
}
