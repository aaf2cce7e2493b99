package unnamed;

/**
 * Base of the component containers. The int argument is a marker and is ignored.
 */
public abstract class ComponentContainerBase implements ProviderContext {
    public ComponentContainerBase(int marker) {
    }
}
