package unnamed;

import android.os.Handler;

/**
 * Follows data transfers to estimate the bitrate, and tells its listeners about each sample.
 */
public interface BandwidthListener {
    void addEventListener(EventDispatcherHolder.EventListener listener);

    void addEventListenerWithHandler(Handler handler, EventDispatcherHolder.EventListener listener);

    /** The bitrate estimate in bits per second, or Long.MIN_VALUE when there is none yet. */
    long getBitrateEstimate();

    void onBytesTransferred(DataSource dataSource, int bytes);

    void onTransferEnd(DataSource dataSource);

    void onTransferInitializing(DataSource dataSource);

    void onTransferStart(DataSource dataSource);

    /** Drops the samples so far, reporting the span in progress with the given bitrate first. */
    void reset(long bitrateEstimate);
}
