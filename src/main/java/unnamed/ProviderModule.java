package unnamed;

/**
 * Module whose factory creates the provided object.
 */
public final class ProviderModule {
    private ProviderModule() {}

    /** Creates the object the module provides. */
    public interface Factory {
        Object create();
    }
}
