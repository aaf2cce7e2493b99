package unnamed;

/**
 * Shared empty arrays of serializers.
 */
public final class EmptyTypes {
    private EmptyTypes() {}

    /** No serializers. */
    public static final SetBuilder<?>[] EMPTY = new SetBuilder<?>[0];
}
