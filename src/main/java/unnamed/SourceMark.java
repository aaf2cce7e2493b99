package unnamed;

/**
 * A place in a scanned text: its name, the character index, and the zero-based line and column.
 */
public final class SourceMark {
    public final String name;
    public final int index;
    public final int line;
    public final int column;

    public SourceMark(String name, int index, int line, int column) {
        this.name = name;
        this.index = index;
        this.line = line;
        this.column = column;
    }
}
