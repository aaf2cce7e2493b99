/*
 * Scanner token that carries an anchor name between its start and end marks and always reports the
 * Anchor token id.
 */
package unnamed;

public final class NamedAnchorValue extends ScannerToken {

    public final String anchorName;

    public NamedAnchorValue(final String anchorName, final SourceMark start, final SourceMark end) {
        super(start, end);
        this.anchorName = anchorName;
    }

    @Override
    public ScannerToken.TokenId getTokenId() {
        return ScannerToken.TokenId.Anchor;
    }

    public String getAnchorName() {
        return this.anchorName;
    }

}
