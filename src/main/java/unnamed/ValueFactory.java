package unnamed;

/**
 * Makes the values of requests.
 */
public final class ValueFactory {
    private ValueFactory() {
    }

    /** The value the state's factory makes for requestValue. */
    public static Object create(RequestState state, Object requestValue) {
        return state.factory.invoke(requestValue);
    }
}
