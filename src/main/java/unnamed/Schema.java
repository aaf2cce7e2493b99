package unnamed;

/**
 * A listener that receives playback events. Every event call names the {@link Descriptor} of the
 * moment it happened at; the stored actions in this package replay one call each onto a Schema.
 */
public interface Schema {

    void dispatch(Descriptor descriptor, int index);

    void applyRange(Descriptor descriptor, int index, long start, long end);

    void applyProperty(Descriptor descriptor, Object value, long timeout);

    /**
     * When an event happened: the wall-clock time in milliseconds and the index of the window
     * playing then.
     */
    final class Descriptor {
    }
}
