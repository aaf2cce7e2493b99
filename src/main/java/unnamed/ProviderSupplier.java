package unnamed;

/**
 * Provider that returns the value of {@link ImageDiskCache#getInstance()}.
 */
public final class ProviderSupplier implements Provider {
    public ProviderSupplier() {}

    @Override
    public final Object get() {
        return ImageDiskCache.getInstance();
    }

    /**
     * The int argument is ignored; this behaves like the no-argument constructor.
     */
    public ProviderSupplier(int i) {}
}
