package unnamed;

/**
 * Where a {@link TaskOutcome} came from.
 */
public interface OutcomeSource {
}
