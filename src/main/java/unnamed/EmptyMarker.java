package unnamed;

/**
 * Declares no fields or methods, so instances carry no state.
 * Declares no members, so it carries no state or behaviour.
 * Final class with no members; only its type identity is usable.
 */
public final class EmptyMarker {
}
