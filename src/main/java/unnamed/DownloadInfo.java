package unnamed;

/**
 * One download as reported to notifications and ordered by start time. State 0 is queued, 2
 * downloading, 5 removing and 7 restarting.
 */
public class DownloadInfo {
    public final int state;
    public final long startTimeMs;
    public final DownloadProgress progress;

    public DownloadInfo(int state, long startTimeMs, DownloadProgress progress) {
        this.state = state;
        this.startTimeMs = startTimeMs;
        this.progress = progress;
    }
}
