package unnamed;

/**
 * A reference to a function, as made by a function reference expression.
 */
public abstract class FunctionRef implements FunctionView {
}
