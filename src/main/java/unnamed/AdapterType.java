package unnamed;

/**
 * The variance of a type parameter or type argument.
 */
public enum AdapterType {
    INVARIANT,
    IN,
    OUT
}
