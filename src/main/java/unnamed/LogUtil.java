package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reports failures that a caller cannot handle further by logging them.
 */
public final class LogUtil {
    public static final Logger logger = Logger.getLogger(LogUtil.class.getName());

    /**
     * Logs the throwable at SEVERE with its stack trace.
     */
    public static void report(Throwable throwable) {
        logger.log(Level.SEVERE, "Unexpected exception", throwable);
    }
}
