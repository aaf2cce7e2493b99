package unnamed;

/**
 * Registry of the objects that providers hand out.
 */
public final class Registry {
    private Registry() {}

    /** An object the registry hands out through a provider. */
    public interface Provider {
    }
}
