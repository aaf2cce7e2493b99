package unnamed;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Source of bandwidth samples that listeners can subscribe to.
 */
public interface EventDispatcherHolder {

    /** Receives bandwidth samples. */
    interface EventListener {
        void onBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate);

        /** Keeps listeners and hands each sample to every one of them, on its handler if it has one. */
        final class EventDispatcher {
            private final CopyOnWriteArrayList<Entry> listeners = new CopyOnWriteArrayList<>();

            private static final class Entry {
                final Handler handler;
                final EventListener listener;

                Entry(Handler handler, EventListener listener) {
                    this.handler = handler;
                    this.listener = listener;
                }
            }

            public void addListener(EventListener listener) {
                addListenerWithHandler(null, listener);
            }

            /** Adds the listener once; adding it again replaces the earlier registration. */
            public void addListenerWithHandler(Handler handler, EventListener listener) {
                listener.getClass();
                removeListener(listener);
                listeners.add(new Entry(handler, listener));
            }

            public void removeListener(EventListener listener) {
                for (Entry entry : listeners) {
                    if (entry.listener == listener) {
                        listeners.remove(entry);
                    }
                }
            }

            public void notifyBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
                for (Entry entry : listeners) {
                    if (entry.handler == null) {
                        entry.listener.onBandwidthSample(elapsedMs, bytesTransferred, bitrateEstimate);
                    } else {
                        entry.handler.post(() -> entry.listener.onBandwidthSample(elapsedMs, bytesTransferred, bitrateEstimate));
                    }
                }
            }
        }
    }
}
