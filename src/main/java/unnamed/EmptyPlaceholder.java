package unnamed;

/**
 * Declares no members beyond the implicit default constructor.
 * Has no members; only the implicit public no-argument constructor exists.
 */
public final class EmptyPlaceholder {
}
