package unnamed;

/**
 * A token read from a source text, spanning from its start position to its end position.
 */
public abstract class Token {
    public final Position startMark;
    public final Position endMark;

    public Token(Position startMark, Position endMark) {
        this.startMark = startMark;
        this.endMark = endMark;
    }

    public abstract TokenType getTokenType();

    /** Returns whether this token is of the given type. */
    public boolean hasType(TokenType type) {
        return getTokenType() == type;
    }

    public enum TokenType {
        Comment,
        SequenceEnd
    }
}
