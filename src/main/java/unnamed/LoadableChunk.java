package unnamed;

import androidx.media3.common.Format;

import java.io.IOException;

/**
 * A piece of media to load from a data source: what to read, which track it is for and why that
 * track was chosen, and the media time span it covers (microseconds, Long.MIN_VALUE + 1 when
 * unset).
 */
public abstract class LoadableChunk {
    public final DataSource dataSource;
    public final DataSpec dataSpec;
    public final int type;
    public final Format trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long startTimeUs;
    public final long endTimeUs;
    /** Extra data the loader attaches to the chunk, or null. */
    public final Object loadTag;

    public LoadableChunk(DataSource dataSource, DataSpec dataSpec, int type, Format trackFormat,
            int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, Object loadTag) {
        dataSource.getClass();
        dataSpec.getClass();
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.type = type;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.loadTag = loadTag;
    }

    /** Asks a load in progress to stop as soon as it can. */
    public abstract void cancelLoad();

    /** Loads the chunk; returns when done or cancelled. */
    public abstract void load() throws IOException;
}
