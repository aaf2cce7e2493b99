package unnamed;

/**
 * Decides whether a response is caught by this filter.
 */
public interface Filter {
    boolean accepts(Response response);
}
