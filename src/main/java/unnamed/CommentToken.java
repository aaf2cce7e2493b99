package unnamed;

/**
 * A comment read from the source, with the kind of line it stands on.
 */
public class CommentToken extends Token {
    public final LineType lineType;

    public CommentToken(LineType lineType, Position startMark, Position endMark) {
        super(startMark, endMark);
        this.lineType = lineType;
    }

    @Override
    public TokenType getTokenType() {
        return TokenType.Comment;
    }
}
