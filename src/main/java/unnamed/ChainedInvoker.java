/*
 * Adapts ActionApplier.apply to FlowProducer; an action argument that is not an
 * ActionRequest.Action throws ClassCastException.
 */
package unnamed;

public final class ChainedInvoker implements FlowProducer {
    public ChainedInvoker() {
    }

    @Override
    public final Object invoke(Object value, Object action) {
        return ActionApplier.apply(value, (ActionRequest.Action) action);
    }

    public ChainedInvoker(int i) {
    }
}
