/*
 * Checks DefaultRetryPolicy's answers. The retry count depends on the kind passed in, unless a
 * count was given to the constructor. The delay grows with the attempt number up to 5000 ms. A
 * non-retryable cause anywhere in the cause chain stops retries, and shouldRetry offers a fallback
 * only for some response codes and states.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.junit.Test;

public class RetryPolicyTest {
    private final DefaultRetryPolicy policy = new DefaultRetryPolicy();

    @Test
    public void retryCountDependsOnKindOnlyWhenUnset() {
        // With no explicit count, kind 7 allows 6 retries and kind 1 allows 3; a count of 2 given
        // to the constructor wins over the kind.
        assertEquals(6, policy.maxRetriesFor(7));
        assertEquals(3, policy.maxRetriesFor(1));
        assertEquals(2, new DefaultRetryPolicy(2).maxRetriesFor(7));
    }

    @Test
    public void delayGrowsPerAttemptUpToFiveSeconds() {
        // Attempt 1 waits 0 ms and attempt 3 waits 2000 ms; attempt 9 is held at the 5000 ms cap.
        assertEquals(0, policy.retryDelayMillis(new RetryPolicy.Failure(new IOException(), 1)));
        assertEquals(2000, policy.retryDelayMillis(new RetryPolicy.Failure(new IOException(), 3)));
        assertEquals(5000, policy.retryDelayMillis(new RetryPolicy.Failure(new IOException(), 9)));
    }

    @Test
    public void nonRetryableCauseAnywhereInTheChainStopsRetries() {
        IOException wrapped = new IOException(new RuntimeException(new FileNotFoundException()));
        // The FileNotFoundException sits two causes deep and still stops retries; the delay comes
        // back as Long.MIN_VALUE + 1.
        assertEquals(-9223372036854775807L, policy.retryDelayMillis(new RetryPolicy.Failure(wrapped, 2)));
        // An ApiException with code 2008 counts as non-retryable; code 2001 does not.
        assertTrue(policy.hasNonRetryableCause(new IOException(new ApiException(2008))));
        assertFalse(policy.hasNonRetryableCause(new IOException(new ApiException(2001))));
    }

    @Test
    public void listedCodeFallsBackOnlyWhenAnOptionIsOpen() {
        RetryPolicy.Failure notFound = new RetryPolicy.Failure(new HttpException.ResponseException(404, "x"), 1);
        // The same 404 failure gets a fallback under State(true, 0b010) but null under
        // State(false, 0).
        assertNotNull(policy.shouldRetry(new RetryPolicy.State(true, 0b010), notFound));
        assertNull(policy.shouldRetry(new RetryPolicy.State(false, 0), notFound));
    }

    @Test
    public void onlyListedResponseCodesFallBack() {
        // Even with State bits set, a 401 response and a plain IOException both get no fallback.
        RetryPolicy.State open = new RetryPolicy.State(false, 0b110);
        assertNull(policy.shouldRetry(open, new RetryPolicy.Failure(new HttpException.ResponseException(401, "x"), 1)));
        assertNull(policy.shouldRetry(open, new RetryPolicy.Failure(new IOException(), 1)));
    }
}
