package unnamed;

/**
 * Final class with no members; only its type identity is usable.
 */
public final class EmptyMarker
{
}
