package unnamed;

/**
 * Decides for one object whether it is accepted.
 */
public interface ObjectFilter {
    boolean test(Object o);
}
