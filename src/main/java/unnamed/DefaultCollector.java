package unnamed;

public final class DefaultCollector extends Base {

    public DefaultCollector() {
        // Only calls the Base int constructor with 0.
        super(0);
    }
}
