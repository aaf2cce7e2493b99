package unnamed;

public final class FailureNotifier
        implements Consumer.Handler2 {
    public final Schema.Descriptor target;
    public final Exception data;

    public FailureNotifier(Schema.Descriptor target, Exception data) {
        this.target = target;
        this.data = data;
    }

    /**
     * A non-Schema argument throws ClassCastException and null throws NullPointerException.
     */
    @Override
    public final void invoke(Object o) {
        // Only checks that the argument is a non-null Schema
        ((Schema) o).getClass();
    }
}
