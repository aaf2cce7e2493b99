package unnamed;

/**
 * Holds the item type that {@link Dispatcher2} hands on.
 */
public final class DispatchInput {
    private DispatchInput() {
    }

    /** An item to dispatch: the value it carries and the handler the value goes to. */
    public static final class Item {
        public final Object value;
        public final Block<Object, Object> handler;

        public Item(Object value, Block<Object, Object> handler) {
            this.value = value;
            this.handler = handler;
        }
    }
}
