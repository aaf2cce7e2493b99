package unnamed;

/**
 * A source of media, made of periods.
 */
public interface MediaSource {

    /** Names a period of a media source. */
    final class MediaPeriodId {
    }
}
