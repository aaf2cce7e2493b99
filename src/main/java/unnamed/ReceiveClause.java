package unnamed;

/**
 * The clause that selects receiving a value of type T from a channel.
 */
public interface ReceiveClause<T> {
}
