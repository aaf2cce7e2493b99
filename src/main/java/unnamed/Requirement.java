package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A requirement named by a key, met by the nodes it holds: one, a set, or none (the key alone).
 */
public final class Requirement {
    public final String key;
    public final Set<Node> nodes;

    public Requirement(String key, Node node) {
        this.key = key;
        this.nodes = Collections.singleton(node);
    }

    /** The set is copied, so later changes to {@code nodes} do not show here. */
    public Requirement(String key, Set<? extends Node> nodes) {
        this.key = key;
        this.nodes = Collections.unmodifiableSet(new LinkedHashSet<Node>(nodes));
    }

    public Requirement(String key) {
        this.key = key;
        this.nodes = Collections.emptySet();
    }
}
