package unnamed;

/**
 * An anchor token holding its name and source span. Its type is always Anchor.
 */
public final class NamedAnchorValue extends ScanToken {

    public final String anchorName;

    public NamedAnchorValue(final String anchorName, final SourcePosition start, final SourcePosition end) {
        super(start, end);
        this.anchorName = anchorName;
    }

    @Override
    public ScanToken.Type getType() {
        return ScanToken.Type.Anchor;
    }

    public String getAnchorName() {
        return this.anchorName;
    }

}
