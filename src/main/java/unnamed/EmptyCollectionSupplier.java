package unnamed;

import java.util.function.Supplier;

public final class EmptyCollectionSupplier implements Supplier {

    public EmptyCollectionSupplier() {
    }

    @Override
    public final Object get() {
        // Supplier is raw, so callers receive Object and must cast the result themselves.
        return com.google.common.collect.liIiII.ilI1I();
    }

    public EmptyCollectionSupplier(int i) {
    }
}
