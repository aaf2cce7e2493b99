package unnamed;

/**
 * A node of a YAML document tree: its tag and where it starts and ends in the source (null for a
 * node built in code).
 */
public abstract class Node {
    public Tag tag;
    public final SourceMark start;
    public final SourceMark end;

    public Node(Tag tag, SourceMark start, SourceMark end) {
        this.tag = tag;
        this.start = start;
        this.end = end;
    }

    public Tag getTag() {
        return tag;
    }

    public SourceMark getStart() {
        return start;
    }

    public SourceMark getEnd() {
        return end;
    }

    /** The kind of this node. */
    public abstract NodeKind getAnchor();
}
