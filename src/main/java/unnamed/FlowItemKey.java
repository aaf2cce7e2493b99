package unnamed;

/**
 * Wraps a type so it can be part of a map key: keys are equal when their types are equal.
 */
public final class FlowItemKey {
    public final FlowItem origin;

    public FlowItemKey(FlowItem origin) {
        this.origin = origin;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlowItemKey && origin.equals(((FlowItemKey) other).origin);
    }

    @Override
    public int hashCode() {
        return origin.hashCode();
    }
}
