package unnamed;

/**
 * A type as written in code: its class with its type arguments.
 */
public interface FlowItem {
}
