/*
 * Adapts a fixed CachedValue to Provider, so get returns that same held instance each time.
 */
package unnamed;

public final class InstanceSupplier implements Provider {
    public final CachedValue instance;

    /**
     * Returns the wrapped instance.
     *
     * @return The wrapped instance.
     */
    @Override
    public final Object get() {
        CachedValue value = instance;
        // Verification runs on every get call rather than once at construction.
        ProviderHub.Companion.verify(value);
        return value;
    }

    public InstanceSupplier(final CachedValue instance) {
        this.instance = instance;
    }

}
