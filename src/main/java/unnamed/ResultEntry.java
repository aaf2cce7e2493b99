package unnamed;

/**
 * One item a {@link ResultProvider} builds its result from.
 */
public final class ResultEntry {
}
