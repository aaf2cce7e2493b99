package unnamed;

/**
 * Base of the factories of node requirements.
 */
public abstract class BaseNode {
    /** The int argument is ignored. */
    public BaseNode(int unused) {
    }
}
