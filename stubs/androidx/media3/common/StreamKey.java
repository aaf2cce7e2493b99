// Stand-in for androidx.media3.common.StreamKey (media3-common would put its Format over the stand-in): identifies one stream
// by period index, group index and stream index.
package androidx.media3.common;

public final class StreamKey {
    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }
}
