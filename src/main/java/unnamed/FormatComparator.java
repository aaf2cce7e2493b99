/*
 * Casts both arguments to DownloadInfo and delegates to IIi1i.compareStartTimes; any other
 * argument type throws ClassCastException.
 */
package unnamed;

import androidx.media3.exoplayer.offline.order.IIi1i;

import java.util.Comparator;

/** Orders downloads by start time, earliest first. */
public final class FormatComparator implements Comparator {
    public FormatComparator() {
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return IIi1i.compareStartTimes((DownloadInfo) o1, (DownloadInfo) o2);
    }

    /**
     * The int argument is ignored.
     */
    public FormatComparator(int i) {
    }
}
