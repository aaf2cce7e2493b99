package unnamed;

/**
 * A {@link ReferenceNode} is a [Node] that wraps another node, taking over its
 * tag and bounds and reporting the [NodeKind.anchor] kind.
 */
public class ReferenceNode extends Node {

    /** The wrapped node. */
    public final Node delegate;

    public ReferenceNode(Node delegate) {
        // delegate must be non-null, since its getters run before the field is assigned.
        super(delegate.getTag(), delegate.getStart(), delegate.getEnd());
        this.delegate = delegate;
    }

    @Override
    public NodeKind getAnchor() {
        // Always anchor, whatever kind the delegate reports.
        return NodeKind.anchor;
    }

    public Node getDelegate() {
        return this.delegate;
    }
}
