// Stand-in for a shrunk class of Media3's download manager (package offline, in a sub-package named
// here for what it holds), which no registry serves as a jar: it holds the order in which downloads
// are taken up.
package androidx.media3.exoplayer.offline.order;

import unnamed.DownloadInfo;

public final class IIi1i {
    /** Orders downloads by start time, earliest first. */
    public static int compareStartTimes(DownloadInfo first, DownloadInfo second) {
        return Long.compare(first.startTimeMs, second.startTimeMs);
    }
}
