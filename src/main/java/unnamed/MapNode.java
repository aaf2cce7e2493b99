package unnamed;

import java.util.List;

/**
 * A YAML mapping node: its entries in order, and whether it is written in flow or block form.
 */
public final class MapNode extends Node {

    public MapNode(Tag tag, List<NodePair> value, EmitterOptions.Mode mode) {
        super(tag, null, null);
    }

    public void setMode(EmitterOptions.Mode mode) {
    }

    @Override
    public NodeKind getAnchor() {
        return NodeKind.mapping;
    }
}
