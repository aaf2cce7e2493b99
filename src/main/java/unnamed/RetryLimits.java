/*
 * Holds one constant that caps retries at ten.
 */
package unnamed;

public final class RetryLimits {
    public static final int MAX_RETRY_COUNT = 10;
}
