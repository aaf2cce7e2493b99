package unnamed;

/**
 * The kinds of nodes in a YAML document tree.
 */
public enum NodeKind {
    scalar,
    sequence,
    mapping,
    anchor
}
