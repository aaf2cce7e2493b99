/*
 * Adapts a ValueConsumer to Block: invoke hands its argument to the consumer, then returns
 * Kotlin's Unit singleton.
 */
package unnamed;

import kotlin.Unit;

public final class ConsumerAdapter2 implements Block {
    public final ValueConsumer delegate;

    public ConsumerAdapter2(ValueConsumer sink) {
        this.delegate = sink;
    }

    @Override
    public final Object invoke(Object obj) {
        this.delegate.accept(obj);
        return Unit.INSTANCE;
    }
}
