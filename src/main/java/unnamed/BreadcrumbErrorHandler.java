/*
 * Ignores the listener passed to register and only logs a debug note that registration failed.
 */
package unnamed;

public class BreadcrumbErrorHandler implements BreadcrumbRegistrar {
    public BreadcrumbErrorHandler() {}

    @Override
    public void register(StringListener stringListener) {
        AppLogger.shared.logDebug("Could not register handler for breadcrumbs events.");
    }

    public BreadcrumbErrorHandler(int i) {}
}
