package unnamed;

/**
 * Holds the item type that predicates test.
 */
public final class ItemHolder {
    private ItemHolder() {
    }

    /**
     * An item that says itself whether it matches.
     */
    public interface Item {
        boolean matches();
    }
}
