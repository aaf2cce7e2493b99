/*
 * Adapts a Registry.Provider to Provider: each get call registers the wrapped provider with
 * Dispatchers.INSTANCE, then returns that same provider.
 */
package unnamed;

public final class ProviderAdapter implements Provider {

  public final Registry.Provider delegate;

  public ProviderAdapter(Registry.Provider provider) {
    this.delegate = provider;
  }

  @Override
  public final Object get() {
    Registry.Provider provider = delegate;
    Dispatchers.INSTANCE.register(provider);
    return provider;
  }
}
