package unnamed;

/**
 * Marks the synthetic constructors that fill in default arguments, so their signatures differ from
 * the ordinary ones. No instance is ever made; callers pass null.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {}
}
