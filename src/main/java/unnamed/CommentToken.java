package unnamed;

/**
 * A comment read from the source, with the kind of line it stands on.
 */
public class CommentToken extends Token {
    public final LineType lineType;
    public final String value;

    public CommentToken(LineType lineType, String value, Position startMark, Position endMark) {
        super(startMark, endMark);
        this.lineType = lineType;
        this.value = value;
    }

    @Override
    public TokenType getTokenType() {
        return TokenType.Comment;
    }
}
