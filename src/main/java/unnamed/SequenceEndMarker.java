/*
 * End-of-sequence token spanning a start and end position; both constructors pass 0 to
 * CollectionEndToken.
 */
package unnamed;

public final class SequenceEndMarker extends CollectionEndToken {

    public SequenceEndMarker(Position start, Position end) {
        super(start, end, 0);
    }

    @Override
    public Token.TokenType getSequenceEnd() {
        return Token.TokenType.SequenceEnd;
    }

    public SequenceEndMarker(Position start, Position end, int i) {
        super(start, end, 0);
    }
}
