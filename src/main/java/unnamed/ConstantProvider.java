package unnamed;

public final class ConstantProvider implements ComponentFactory {
    public final Object constantValue;

    public ConstantProvider(Object obj) {
        this.constantValue = obj;
    }

    /**
     * Ignores context. Every call returns the object given to the constructor.
     */
    @Override
    public final Object getValue(ProviderContext context) {
        return this.constantValue;
    }
}
