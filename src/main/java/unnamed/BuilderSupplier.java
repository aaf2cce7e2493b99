package unnamed;

import com.google.common.collect.ooo0;

import java.util.function.Supplier;

public final class BuilderSupplier implements Supplier {
    public BuilderSupplier() {}

    @Override
    public final Object get() {
        return new ooo0.lI1I1I1<>(4);
    }

    public BuilderSupplier(int i) {}
}
