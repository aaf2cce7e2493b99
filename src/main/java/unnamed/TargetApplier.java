package unnamed;

/**
 * Applies a config to an action target and returns the target.
 */
public final class TargetApplier implements FlowProducer {
    public TargetApplier() {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts throw ClassCastException on other types. The same target instance is returned
        // after the config is applied.
        ActionTarget actionTarget = (ActionTarget)obj;
        ActionApplier.apply(actionTarget, (ActionContext.Config)obj2);
        return actionTarget;
    }

    public TargetApplier(int i) {}
}
