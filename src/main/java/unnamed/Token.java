package unnamed;

/**
 * A token read from a source text, spanning from its start position to its end position.
 */
public abstract class Token {
    public Token(Position startMark, Position endMark) {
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
