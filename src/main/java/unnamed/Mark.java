package unnamed;

/**
 * A position in a named YAML source: its offset, line and column, each counted from 0.
 */
public final class Mark {
    private final String name;
    private final int index;
    private final int line;
    private final int column;

    public Mark(String name, int index, int line, int column) {
        this.name = name;
        this.index = index;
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

    /** The position as people count it, from 1: e.g. {@code  in "doc", line 3, column 5}. */
    @Override
    public String toString() {
        return " in \"" + name + "\", line " + (line + 1) + ", column " + (column + 1);
    }
}
