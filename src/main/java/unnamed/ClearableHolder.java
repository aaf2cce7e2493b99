package unnamed;

/**
 * A mutable box around one reference; setting value to null clears it.
 */
public final class ClearableHolder {
    public Object value;
}
