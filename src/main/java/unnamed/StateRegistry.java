package unnamed;

import android.os.Bundle;

/**
 * The saved-state registry an owner hands out; its state is kept by a {@link StateRegistryImpl}.
 */
public final class StateRegistry {

    public StateRegistry(StateRegistryImpl impl) {
    }

    /** Gives the state of one component to be saved with its owner's. */
    public interface Provider {
        Bundle saveState();
    }
}
