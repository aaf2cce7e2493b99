package unnamed;

/**
 * Dispatches items: each item's value goes to the item's own handler.
 */
public final class Dispatcher2 {
    public static final Dispatcher2 INSTANCE = new Dispatcher2();

    private Dispatcher2() {
    }

    /** Hands the item's value to its handler and returns what the handler returns. */
    public Object dispatch(DispatchInput.Item item) {
        return item.handler.invoke(item.value);
    }
}
