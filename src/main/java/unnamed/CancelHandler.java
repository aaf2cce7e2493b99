/*
 * Adapts a caller-supplied block into a cancellation handler: UserSupplied stores the block and
 * passes each invoke's Throwable to it unchanged. Its toString shows the block's simple class name
 * and this handler's hex address.
 */
package unnamed;

import kotlin.Unit;

public interface CancelHandler extends CompletionHandler {

    void invoke(Throwable th);

    final class UserSupplied implements CancelHandler {
        public final Block<Throwable, Unit> callback;

        @SuppressWarnings("unchecked")
        public UserSupplied(Block<? super Throwable, Unit> block) {
            // The unchecked cast holds because a block that accepts any supertype of Throwable
            // also accepts a Throwable.
            this.callback = (Block<Throwable, Unit>) block;
        }

        @Override
        public void invoke(Throwable th) {
            this.callback.invoke(th);
        }

        @Override
        public String toString() {
            return "CancelHandler.UserSupplied[" + Descriptions.simpleClassName(callback) + '@' + Descriptions.hexAddress(this) + ']';
        }
    }
}
