package unnamed;

/**
 * A key node and its value node, one entry of a {@link MapNode}.
 */
public final class NodePair {
    public final Node keyNode;
    public final Node valueNode;

    public NodePair(Node keyNode, Node valueNode) {
        this.keyNode = keyNode;
        this.valueNode = valueNode;
    }
}
