/*
 * Each get returns a fresh ImmutableSet builder expecting four elements; the int constructor
 * ignores its argument.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.function.Supplier;

public final class NewSetSupplier implements Supplier {
    public NewSetSupplier() {}

    @Override
    public final Object get() {
        return ImmutableSet.builderWithExpectedSize(4);
    }

    public NewSetSupplier(int ignored) {}
}
