/*
 * Consumer that casts its argument to an ExecutorService and calls shutdown on it; any other
 * argument type fails the cast.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorShutdownConsumer implements ValueConsumer {
    public ExecutorShutdownConsumer() {}

    @Override
    public final void accept(Object executor) {
        ((ExecutorService) executor).shutdown();
    }

    public ExecutorShutdownConsumer(int i) {}
}
