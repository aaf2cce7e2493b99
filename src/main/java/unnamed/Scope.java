package unnamed;

/**
 * The context a stored listener call was made in, handed on with the call's descriptor.
 */
public interface Scope {
}
