package unnamed;

/**
 * The type of a logged event; {@link LogWriter#logRaw} takes the same type as its raw int value.
 */
public final class EventType {
}
