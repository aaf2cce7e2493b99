package unnamed;

/**
 * An {@link Event} that has no instance: get returns null.
 */
public final class EmptyEvent implements Event<Object> {
    public EmptyEvent(int unused) {
    }

    @Override
    public Object get() {
        return null;
    }
}
