package unnamed;

/**
 * A token that ends a collection; subclasses say which end it is. The int argument is ignored.
 */
public abstract class CollectionEndToken extends Token {
    public CollectionEndToken(Position startMark, Position endMark, int ignored) {
        super(startMark, endMark);
    }

    public abstract Token.TokenType getSequenceEnd();

    @Override
    public Token.TokenType getTokenType() {
        return getSequenceEnd();
    }
}
