package unnamed;

/**
 * A function of no arguments: the action a caller hands over to be run later.
 */
public interface Action<R> {
    R invoke();
}
