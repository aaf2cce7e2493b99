/*
 * Wraps a Registry.Provider; each get passes it to Preconditions.Provided.check and then returns
 * that same object.
 */
package unnamed;

public final class ProviderHolder implements Provider {
    public final Registry.Provider provider;

    public ProviderHolder(Registry.Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Registry.Provider value = this.provider;
        Preconditions.Provided.check(value);
        return value;
    }
}
