package unnamed;

/**
 * A function as seen through reflection: what a function reference is viewed as.
 */
public interface FunctionView {
}
