package unnamed;

/**
 * How far a download has got.
 */
public class DownloadProgress {
    public long bytesDownloaded;
    /** Percentage downloaded, or -1 when it is unknown. */
    public float percentDownloaded = -1f;
}
