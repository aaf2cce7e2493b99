package unnamed;

import java.io.IOException;

/**
 * Decides how failed loads are retried: how often, after what delay, and whether to fall back to
 * another option for a while instead.
 */
public interface RetryPolicy {
    /** How many retries a load of the given kind gets before its error is final. */
    int maxRetriesFor(int attempt);

    /** The delay before the next retry in milliseconds, or a negative time for no retry. */
    long retryDelayMillis(Failure failure);

    /** The fallback to use for the failure, or null when none applies. */
    Decision shouldRetry(State state, Failure failure);

    /** One failed load: its error and the number of the attempt that failed, counting from 1. */
    final class Failure {
        public final IOException cause;
        public final int attempt;

        public Failure(IOException cause, int attempt) {
            this.cause = cause;
            this.attempt = attempt;
        }
    }

    /**
     * The fallback options open at the moment of a failure, one bit per option number, and
     * whether longer exclusions are preferred.
     */
    final class State {
        public final boolean preferLong;
        public final int allowedOptions;

        public State(boolean preferLong, int allowedOptions) {
            this.preferLong = preferLong;
            this.allowedOptions = allowedOptions;
        }

        /** Whether the option with the given number is open. */
        public boolean allows(int option) {
            return (allowedOptions & (1 << option)) != 0;
        }
    }

    /** A chosen fallback option and how long, in milliseconds, the failed choice is left out. */
    final class Decision {

        public Decision(int option, long delayMs) {
        }
    }
}
