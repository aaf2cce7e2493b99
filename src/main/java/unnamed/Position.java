package unnamed;

/**
 * A place in a source text: its name, the character index, and the zero-based line and column.
 */
public final class Position {
}
