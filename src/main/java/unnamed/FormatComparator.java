package unnamed;

import java.util.Comparator;

public final class FormatComparator implements Comparator {
    public FormatComparator() {
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return ((androidx.media3.exoplayer.offline.ilI1I.IIi1i) null).liIiLIlLil((DownloadInfo) o1, (DownloadInfo) o2);
    }

    public FormatComparator(int i) {
    }
}
