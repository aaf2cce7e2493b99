/*
 * Static helpers that each build a Requirement for a key, attaching one node, a set of nodes, or
 * nothing beyond the key.
 */
package unnamed;

import java.util.Set;

public class NodeFactory extends Base {

    public NodeFactory() {
        super(0);
    }

    public static final Requirement single(final String key, final Node node) {
        return new Requirement(key, node);
    }

    public static final Requirement ofSet(final String key, final Set<? extends Node> nodes) {
        return new Requirement(key, nodes);
    }

    public static final Requirement named(final String key) {
        return new Requirement(key);
    }

    public NodeFactory(final int kind) {
        super(0);
    }
}
