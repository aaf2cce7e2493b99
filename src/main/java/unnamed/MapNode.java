package unnamed;

import java.util.List;

/**
 * A YAML mapping node: its entries in order, and whether it is written in flow or block form.
 */
public final class MapNode extends Node {
    public final List<NodePair> value;
    public EmitterOptions.Mode mode;

    public MapNode(Tag tag, List<NodePair> value, EmitterOptions.Mode mode) {
        super(tag, null, null);
        this.value = value;
        this.mode = mode;
    }

    public List<NodePair> getValue() {
        return value;
    }

    public void setMode(EmitterOptions.Mode mode) {
        this.mode = mode;
    }

    @Override
    public NodeKind getAnchor() {
        return NodeKind.mapping;
    }
}
