/*
 * Supplies a fresh ooo0.Builder, constructed with 4, on every get call; neither constructor stores
 * anything.
 */
package unnamed;

import com.google.common.collect.ooo0;

import java.util.function.Supplier;

public final class BuilderSupplier implements Supplier {
    public BuilderSupplier() {}

    @Override
    public final Object get() {
        return new ooo0.Builder<>(4);
    }

    public BuilderSupplier(int i) {}
}
