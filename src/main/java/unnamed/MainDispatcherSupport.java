package unnamed;

/**
 * Failures of a main dispatcher that is not there.
 */
public final class MainDispatcherSupport {
    private MainDispatcherSupport() {}

    /** Always throws IllegalStateException telling that no module provides the main dispatcher. */
    public static Void throwMissingMainDispatcher() {
        throw new IllegalStateException("Module with the Main dispatcher is missing. "
                + "Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' "
                + "and ensure it has the same version as 'kotlinx-coroutines-core'");
    }
}
