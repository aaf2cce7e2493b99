package unnamed;

/**
 * The result a completed request hands to its task.
 */
public interface Result {
}
