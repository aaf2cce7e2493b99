package unnamed;

/**
 * A place in a source text: its name, the character index, and the zero-based line and column.
 */
public final class Position {
    public final String name;
    public final int index;
    public final int line;
    public final int column;

    public Position(String name, int index, int line, int column) {
        this.name = name;
        this.index = index;
        this.line = line;
        this.column = column;
    }
}
