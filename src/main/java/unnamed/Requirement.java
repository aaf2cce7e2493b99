package unnamed;

import java.util.Set;

/**
 * A requirement named by a key, met by the nodes it holds: one, a set, or none (the key alone).
 */
public final class Requirement {

    public Requirement(String key, Node node) {
    }

    public Requirement(String key, Set<? extends Node> nodes) {
    }

    public Requirement(String key) {
    }
}
