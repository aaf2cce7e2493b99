package unnamed;

/**
 * A comment kept aside from the token stream; the token's text, kind of line and place are not
 * kept.
 */
public class CommentRecord {
    public CommentRecord(CommentToken token) {
    }
}
