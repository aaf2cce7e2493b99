package unnamed;

/**
 * A callable member, such as a property's getter or setter, run with its arguments in order.
 */
public interface Invocable<R> {
    R call(Object... args);
}
