package unnamed;

/**
 * What a type is made from: a class or a type parameter.
 */
public interface FlowHead {
}
