/*
 * Supplies a new ReentrantReadWriteLock on every get call, so two calls never return the same
 * lock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LockSupplier implements Provider {

    public LockSupplier() {
    }

    @Override public final Object get() {
        return new ReentrantReadWriteLock();
    }

    public LockSupplier(final int kind) {
    }
}
