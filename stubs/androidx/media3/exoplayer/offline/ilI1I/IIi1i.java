// Stand-in for a shrunk class of Media3's download manager (package offline), which no registry
// serves as a jar: it holds the order in which downloads are taken up.
package androidx.media3.exoplayer.offline.ilI1I;

import unnamed.DownloadInfo;

public final class IIi1i {
    /** Orders downloads by start time, earliest first. */
    public static int liIiLIlLil(DownloadInfo first, DownloadInfo second) {
        return Long.compare(first.startTimeMs, second.startTimeMs);
    }
}
