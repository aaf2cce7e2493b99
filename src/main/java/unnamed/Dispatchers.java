package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the providers registered with it, each once, in the order they first came.
 */
public final class Dispatchers {
    public static final Dispatchers INSTANCE = new Dispatchers();

    private final Set<Registry.Provider> providers = Collections.synchronizedSet(new LinkedHashSet<>());

    private Dispatchers() {}

    /** Registers {@code provider}; registering it again changes nothing. */
    public void register(Registry.Provider provider) {
        providers.add(provider);
    }
}
