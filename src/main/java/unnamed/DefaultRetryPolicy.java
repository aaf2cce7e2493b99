/*
 * Decides whether a failed operation is retried, and with what delay. retryDelayMillis walks the
 * failure's cause chain through hasNonRetryableCause and isNonRetryableError. It returns
 * C.TIME_UNSET to mean no retry, and otherwise a delay that grows one second per attempt up to
 * five seconds. shouldRetry acts only on HTTP response codes accepted by isRetryableHttpError, and
 * picks option 1 (long delay) or option 2 (short delay) in an order set by state.preferLong.
 */
package unnamed;

import androidx.media3.common.C;

import java.io.FileNotFoundException;
import java.io.IOException;

public class DefaultRetryPolicy implements RetryPolicy {

    /**
     * Sentinel meaning no limit was given, so maxRetriesFor picks a default.
     */
    public static final int UNSET = -1;
    /** 5 minutes. */
    public static final long LONG_RETRY_DELAY_MS = 300000L;
    public static final long SHORT_RETRY_DELAY_MS = 60000L;
    @Deprecated public static final long LEGACY_RETRY_DELAY_MS = 60000L;
    public static final int DEFAULT_MAX_RETRIES = 3;
    public static final int EXTENDED_MAX_RETRIES = 6;

    public final int maxRetries;

    /**
     * @param maxRetries the maximum number of retries, or -1 to use {@link #DEFAULT_MAX_RETRIES}
     *     ({@link #EXTENDED_MAX_RETRIES} when the argument of {@link #maxRetriesFor} is 7)
     */
    public DefaultRetryPolicy(int maxRetries) {
        super();
        this.maxRetries = maxRetries;
    }

    public DefaultRetryPolicy() {
        this(UNSET);
    }

    public final boolean isNonRetryableError(Throwable throwable) {
        // Checks this throwable only; an ApiException counts only when its reason is 2008.
        return throwable instanceof NetworkError ||
                (throwable instanceof ApiException &&
                        ((ApiException) throwable).reason == 2008) ||
                throwable instanceof FileNotFoundException ||
                throwable instanceof HttpException.Timeout ||
                throwable instanceof ServiceException.Fault;
    }

    public boolean isRetryableHttpError(IOException e) {
        // Other IOExceptions, including timeouts, never count as retryable here.
        if (!(e instanceof HttpException.ResponseException)) return false;
        int c = ((HttpException.ResponseException) e).responseCode;
        return c == 403 ||
                c == 404 ||
                c == 410 ||
                c == 416 ||
                c == 500 ||
                c == 503;
    }

    public final boolean hasNonRetryableCause(Throwable throwable) {
        // Following getCause links lets a wrapped non-retryable error anywhere in the chain block
        // the retry.
        for (Throwable current = throwable; current != null; current = current.getCause()) {
            if (isNonRetryableError(current)) return true;
        }
        return false;
    }

    @Override
    public int maxRetriesFor(int attempt) {
        if (maxRetries == UNSET) {
            // With UNSET, attempt 7 gives 6 and any other attempt gives 3.
            return attempt == 7 ? EXTENDED_MAX_RETRIES : DEFAULT_MAX_RETRIES;
        }
        return maxRetries;
    }

    @Override
    public long retryDelayMillis(Failure failure) {
        // Unset time: no retry
        if (hasNonRetryableCause(failure.cause)) return C.TIME_UNSET;
        // Attempt 1 gives 0 ms, attempt 3 gives 2000 ms, and attempt 8 gives 7000, capped to 5000.
        return Math.min((failure.attempt - 1) * 1000, 5000);
    }

    @Override
    public Decision shouldRetry(State state, Failure failure) {
        if (isRetryableHttpError(failure.cause)) {
            // When preferLong is false, option 1 with five minutes is tried before option 2 with
            // one minute; when true, the order is reversed.
            if (!state.preferLong) {
                if (state.allows(1)) return new Decision(1, DefaultRetryPolicy.LONG_RETRY_DELAY_MS);
                if (state.allows(2)) return new Decision(2, DefaultRetryPolicy.SHORT_RETRY_DELAY_MS);
            } else {
                if (state.allows(2)) return new Decision(2, DefaultRetryPolicy.SHORT_RETRY_DELAY_MS);
                if (state.allows(1)) return new Decision(1, DefaultRetryPolicy.LONG_RETRY_DELAY_MS);
            }
        }
        // Null when the error is not a listed HTTP code or the state allows neither option.
        return null;
    }
}
