package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Provides the empty set. The int argument is a marker and is ignored.
 */
public final class EmptySetSupplier implements Event<Set<Object>> {
    public EmptySetSupplier(int marker) {
    }

    @Override
    public Set<Object> get() {
        return Collections.emptySet();
    }
}
