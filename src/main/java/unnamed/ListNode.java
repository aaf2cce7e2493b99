package unnamed;

import java.util.List;

/**
 * A YAML sequence node; its items and its flow or block form are not kept.
 */
public final class ListNode extends Node {
    public ListNode(Tag tag, List<Node> value, EmitterOptions.Mode mode) {
        super(tag, null, null);
    }

    public void setMode(EmitterOptions.Mode mode) {
    }

    @Override
    public NodeKind getAnchor() {
        return NodeKind.sequence;
    }
}
