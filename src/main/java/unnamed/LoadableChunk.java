package unnamed;

import androidx.media3.common.Format;

import java.io.IOException;

/**
 * A piece of media to load from a data source: the source and what to read.
 */
public abstract class LoadableChunk {
    public final DataSource dataSource;
    public final DataSpec dataSpec;

    public LoadableChunk(DataSource dataSource, DataSpec dataSpec, int type, Format trackFormat,
            int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, Object loadTag) {
        dataSource.getClass();
        dataSpec.getClass();
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
    }

    /** Asks a load in progress to stop as soon as it can. */
    public abstract void cancelLoad();

    /** Loads the chunk; returns when done or cancelled. */
    public abstract void load() throws IOException;
}
