/*
 * Resolves the logger lazily by the owner's class name, with double-checked locking on the
 * volatile field.
 */
package unnamed;

import java.util.logging.Logger;

/**
 * A java.util.logging logger named after a class, made on first use.
 */
public final class ServiceLogger {
    private final String loggerName;
    private volatile Logger logger;

    public ServiceLogger(Class<?> ownerOfLogger) {
        this.loggerName = ownerOfLogger.getName();
    }

    public Logger platformLogger() {
        // One volatile read on the fast path; the lock is taken only while no logger is stored.
        Logger local = logger;
        if (local == null) {
            synchronized (this) {
                local = logger;
                if (local == null) {
                    local = Logger.getLogger(loggerName);
                    logger = local;
                }
            }
        }
        return local;
    }
}
