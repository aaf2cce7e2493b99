/*
 * Forwards each invoke argument to Dispatcher2.INSTANCE, cast to DispatchInput.Item, and returns
 * the dispatcher's result.
 */
package unnamed;

public final class DispatchBlock implements Block {
    public DispatchBlock() {
    }

    @Override
    public final Object invoke(Object o) {
        return Dispatcher2.INSTANCE.dispatch((DispatchInput.Item) o);
    }

    public DispatchBlock(int i) {
    }
}
