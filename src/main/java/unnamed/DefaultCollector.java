package unnamed;

public final class DefaultCollector extends CollectorBase {

    public DefaultCollector() {
        // Only calls the CollectorBase int constructor with 0.
        super(0);
    }
}
