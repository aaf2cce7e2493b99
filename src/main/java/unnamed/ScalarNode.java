package unnamed;

/**
 * A YAML node holding one scalar value, written in the given style.
 */
public final class ScalarNode extends Node {
    public final EmitterOptions.Style style;

    public ScalarNode(Tag tag, boolean resolved, String value, SourceMark start, SourceMark end, EmitterOptions.Style style) {
        super(tag, start, end);
        this.style = style;
    }

    /** True for a plain scalar, which may be written in flow style. */
    public boolean isSimple() {
        return style == EmitterOptions.Style.PLAIN;
    }

    @Override
    public NodeKind getAnchor() {
        return NodeKind.scalar;
    }
}
