package unnamed;

/**
 * A token made by the scanner, spanning from its start mark to its end mark.
 */
public abstract class ScannerToken {
    public final SourceMark startMark;
    public final SourceMark endMark;

    public ScannerToken(SourceMark startMark, SourceMark endMark) {
        this.startMark = startMark;
        this.endMark = endMark;
    }

    public abstract TokenId getTokenId();

    public enum TokenId {
        FlowSequenceStart,
        Scalar,
        Anchor
    }
}
