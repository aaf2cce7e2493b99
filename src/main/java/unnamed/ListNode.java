package unnamed;

import java.util.List;

/**
 * A YAML sequence node: its items in order, and whether it is written in flow or block form.
 */
public final class ListNode extends Node {
    public final List<Node> value;
    public EmitterOptions.Mode mode;

    public ListNode(Tag tag, List<Node> value, EmitterOptions.Mode mode) {
        super(tag, null, null);
        this.value = value;
        this.mode = mode;
    }

    public List<Node> getValue() {
        return value;
    }

    public void setMode(EmitterOptions.Mode mode) {
        this.mode = mode;
    }

    @Override
    public NodeKind getAnchor() {
        return NodeKind.sequence;
    }
}
