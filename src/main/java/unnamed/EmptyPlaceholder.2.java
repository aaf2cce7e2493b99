package unnamed;

/**
 * Has no members; only the implicit public no-argument constructor exists.
 */
public final class EmptyPlaceholder {}
