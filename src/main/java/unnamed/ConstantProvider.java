/*
 * Component factory that ignores its context and hands back the single value fixed at
 * construction.
 */
package unnamed;

public final class ConstantProvider implements ComponentFactory {
    public final Object constantValue;

    public ConstantProvider(Object constantValue) {
        this.constantValue = constantValue;
    }

    @Override
    public final Object getValue(ProviderContext context) {
        return this.constantValue;
    }
}
