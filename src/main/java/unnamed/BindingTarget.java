package unnamed;

/**
 * The object a stored listener call is bound to, handed on with the call's descriptor.
 */
public interface BindingTarget {
}
