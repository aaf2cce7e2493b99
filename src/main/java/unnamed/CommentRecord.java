package unnamed;

/**
 * A comment kept aside from the token stream: its text, its kind of line and where it stood.
 */
public class CommentRecord {
    public final Position startMark;
    public final Position endMark;
    public final String value;
    public final LineType lineType;

    public CommentRecord(CommentToken token) {
        this.startMark = token.startMark;
        this.endMark = token.endMark;
        this.value = token.value;
        this.lineType = token.lineType;
    }
}
