package unnamed;

/**
 * Describes one load of a media source, handed to listeners with each load event.
 */
public final class LoadEventInfo {
}
