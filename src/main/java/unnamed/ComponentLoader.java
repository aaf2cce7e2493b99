package unnamed;

/**
 * A container that can look for components registered after it was built.
 */
public interface ComponentLoader {
    void discoverComponents();
}
