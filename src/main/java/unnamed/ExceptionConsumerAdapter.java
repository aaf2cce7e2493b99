/*
 * Lets a GeckoResult.Consumer serve as an exception listener: each Throwable is passed to the
 * consumer, and the listener returns null.
 */
package unnamed;

import org.mozilla.geckoview.GeckoResult;

public final class ExceptionConsumerAdapter implements GeckoResult.OnExceptionListener {
    public final GeckoResult.Consumer consumer;

    public ExceptionConsumerAdapter(GeckoResult.Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final GeckoResult onException(Throwable t) {
        this.consumer.accept(t);
        return null;
    }
}
