package unnamed;

/**
 * Turns a value of the classes it is registered for into a YAML node.
 */
public interface ValueSerializer {
    Node serialize(Object value);
}
