package unnamed;

import java.util.concurrent.Executor;

public interface PlaybackController extends AutoCloseable {
    PlaybackFilter getFilter();

    void addCallback(Left callback, Callback2 executor);

    void release();

    void seekTo(androidx.media3.common.liIiLIlLil item, long positionMs);

    Pair2 postTask(Executor task, Runnable callback);

    /**
     * Redeclared without a throws clause, so try-with-resources on this type needs no
     * checked-exception handling.
     */
    @Override
    void close();

    interface PlaybackFilter {
        boolean accept(androidx.media3.common.liIiLIlLil item, long positionMs);
    }
}
