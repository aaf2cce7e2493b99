package unnamed;

/**
 * A key node and its value node, one entry of a {@link MapNode}.
 */
public final class NodePair {

    public NodePair(Node keyNode, Node valueNode) {
    }
}
