package unnamed;

/**
 * The state of a request: the value currently requested, which may change between reads, and
 * the factory that makes the result for a requested value.
 */
public final class RequestState {
    public volatile Object requestValue;
    public final Block<Object, Object> factory;

    public RequestState(Object requestValue, Block<Object, Object> factory) {
        this.requestValue = requestValue;
        this.factory = factory;
    }
}
