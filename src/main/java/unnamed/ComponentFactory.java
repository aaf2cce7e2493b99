package unnamed;

/**
 * Creates the instance of a component from the context that holds its dependencies.
 */
public interface ComponentFactory {
    Object getValue(ProviderContext context);
}
