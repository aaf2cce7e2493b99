package unnamed;

/**
 * A token made by the scanner, spanning from its start mark to its end mark.
 */
public abstract class ScannerToken {

    public ScannerToken(SourceMark startMark, SourceMark endMark) {
    }

    public abstract TokenId getTokenId();

    public enum TokenId {
        FlowSequenceStart,
        Scalar,
        Anchor
    }
}
