/*
 * Scanner token whose getTokenId reports FlowSequenceStart and which carries start and end source
 * marks, so consumers can switch on the id.
 */
package unnamed;

public final class FlowSequenceStartToken extends ScannerToken {
    public FlowSequenceStartToken(SourceMark startMark, SourceMark endMark) {
        super(startMark, endMark);
    }

    @Override
    public ScannerToken.TokenId getTokenId() {
        return ScannerToken.TokenId.FlowSequenceStart;
    }

    public FlowSequenceStartToken(SourceMark startMark, SourceMark endMark, int marker) {
        super(startMark, endMark);
    }
}
