package unnamed;

/**
 * What the player knows when it asks a period to continue loading: the playback position in
 * microseconds.
 */
public final class LoadingInfo {
    public final long playbackPositionUs;

    public LoadingInfo(long playbackPositionUs) {
        this.playbackPositionUs = playbackPositionUs;
    }
}
