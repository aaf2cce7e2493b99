package unnamed;

/**
 * A matcher and the subjects it tests.
 */
public final class Predicates {
    private Predicates() {}

    /** A value a {@link Matcher} tests. */
    public interface Subject {
    }

    /** Tests subjects. */
    public interface Matcher {
        boolean matches(Subject subject);
    }
}
