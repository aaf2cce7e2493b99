package unnamed;

/**
 * A place in a scanned text: its name, the character index, and the zero-based line and column.
 */
public final class SourceMark {
    public final String name;
    public final int line;
    public final int column;

    public SourceMark(String name, int index, int line, int column) {
        this.name = name;
        this.line = line;
        this.column = column;
    }

    public String getName() {
        return name;
    }

    public int getLine() {
        return line;
    }

    public int getColumn() {
        return column;
    }

    /** The place as people count it, from 1: e.g. {@code  in "doc", line 3, column 5}. */
    @Override
    public String toString() {
        return " in \"" + name + "\", line " + (line + 1) + ", column " + (column + 1);
    }
}
