/*
 * Closeable playback control with a per-format, per-position filter, callback registration,
 * seeking, release and task posting.
 */
package unnamed;

import androidx.media3.common.Format;

import java.util.concurrent.Executor;

public interface PlaybackController extends AutoCloseable {
    PlaybackFilter getFilter();

    void addCallback(Left callback, Callback2 executor);

    void release();

    void seekTo(Format item, long positionMs);

    Pair2 postTask(Executor task, Runnable callback);

    /**
     * Redeclared without a throws clause, so callers need not catch Exception.
     */
    @Override
    void close();

    interface PlaybackFilter {
        boolean accept(Format item, long positionMs);
    }
}
