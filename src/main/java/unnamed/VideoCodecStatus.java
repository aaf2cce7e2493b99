package unnamed;

/**
 * The status a video codec call reports.
 */
public final class VideoCodecStatus {
}
