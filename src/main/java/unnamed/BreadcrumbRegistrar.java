package unnamed;

/**
 * Takes the listener that receives breadcrumb messages.
 */
public interface BreadcrumbRegistrar {
    void register(StringListener stringListener);
}
