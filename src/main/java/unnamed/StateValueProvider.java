/*
 * Defers building a value: each invoke passes the held state and its requestValue, read at that
 * moment, to ValueFactory.create.
 */
package unnamed;

public final class StateValueProvider implements Action {

    public final RequestState state;

    public StateValueProvider(RequestState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return ValueFactory.create(state, state.requestValue);
    }
}
