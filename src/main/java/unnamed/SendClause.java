package unnamed;

/**
 * The clause that selects sending a value of type P into a channel of type R.
 */
public interface SendClause<P, R> {
}
