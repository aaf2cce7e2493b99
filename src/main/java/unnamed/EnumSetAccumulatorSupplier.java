/*
 * A Supplier whose get returns whatever liIiII.newEnumSetAccumulator yields, calling it again on
 * every get.
 */
package unnamed;

import com.google.common.collect.liIiII;

import java.util.function.Supplier;

public final class EnumSetAccumulatorSupplier implements Supplier {

    public EnumSetAccumulatorSupplier() {
    }

    @Override
    public final Object get() {
        return liIiII.newEnumSetAccumulator();
    }

    /**
     * The int argument is ignored, giving the same supplier as the no-argument constructor.
     */
    public EnumSetAccumulatorSupplier(int i) {
    }
}
