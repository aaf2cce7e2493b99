package unnamed;

/**
 * The type of a logged event; {@link LogWriter#logRaw} takes the same type as its raw int value.
 */
public final class EventType {
    public final int value;

    public EventType(int value) {
        this.value = value;
    }
}
