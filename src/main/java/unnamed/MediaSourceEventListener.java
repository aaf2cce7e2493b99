package unnamed;

import android.os.Handler;

import androidx.media3.common.C;
import androidx.media3.common.Format;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every callback has an empty default body, so an implementer overrides only the events it
 * handles.
 */
public interface MediaSourceEventListener {
    default void onUpstreamDiscarded(int i, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    default void onLoadStarted(int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void onLoadError(int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
    }

    default void onDownstreamFormatChanged(int i, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    default void onLoadCompleted(int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void onLoadCanceled(int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i2) {
    }

    /**
     * Binds a window index and period id to a listener list. Copies made by withParameters share
     * that same list.
     */
    public static class EventDispatcher {
        public final CopyOnWriteArrayList<ListenerHolder> listeners;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final int windowIndex;

        public EventDispatcher() {
            // Starts with window 0 and a null period id, so dispatchDownstreamFormatChanged throws
            // on this instance.
            this(new CopyOnWriteArrayList<ListenerHolder>(), 0, null);
        }

        public EventDispatcher(CopyOnWriteArrayList<ListenerHolder> l, int i, MediaSource.MediaPeriodId mediaPeriodId) {
            this.listeners = l;
            this.windowIndex = i;
            this.mediaPeriodId = mediaPeriodId;
        }

        /**
         * Calls the consumer directly on the calling thread, with no handler involved.
         */
        public static void notifyListener(ValueConsumer consumer, MediaSourceEventListener listener) {
            consumer.accept(listener);
        }

        /**
         * The list is shared, not copied: a listener added or removed through any copy is seen by
         * all of them.
         */
        public EventDispatcher withParameters(int i, MediaSource.MediaPeriodId mediaPeriodId) {
            return new EventDispatcher(this.listeners, i, mediaPeriodId);
        }

        /**
         * The long argument is ignored; this behaves exactly like the two-argument overload.
         */
        @Deprecated
        public EventDispatcher withParameters(int i, MediaSource.MediaPeriodId mediaPeriodId, long j) {
            return new EventDispatcher(this.listeners, i, mediaPeriodId);
        }

        public void addListener(Handler handler, MediaSourceEventListener mediaSourceEventListener) {
            // getClass() serves as a null check, so a null handler or listener throws before
            // anything is added.
            handler.getClass();
            mediaSourceEventListener.getClass();
            this.listeners.add(new ListenerHolder(handler, mediaSourceEventListener));
        }

        public void removeListener(MediaSourceEventListener mediaSourceEventListener) {
            // Removing while iterating is allowed because the CopyOnWriteArrayList iterator walks
            // a snapshot. Every holder wrapping this same instance (compared by identity) is
            // removed.
            for (ListenerHolder l : listeners) {
                if (l.listener == mediaSourceEventListener) {
                    listeners.remove(l);
                }
            }
        }

        public void upstreamDiscarded(int token, Format format, int i2, Object obj, long j) {
            dispatchUpstreamDiscarded(new MediaLoadData(C.DATA_TYPE_MEDIA, token, format, i2, obj, BitsHelper.usToMs(j), C.TIME_UNSET));
        }

        public void downstreamFormatChanged(int token, long j, long j2) {
            dispatchDownstreamFormatChanged(new MediaLoadData(C.DATA_TYPE_MEDIA, token, null, C.SELECTION_REASON_ADAPTIVE, null, BitsHelper.usToMs(j), BitsHelper.usToMs(j2)));
        }

        public void loadStarted(LoadEventInfo loadEventInfo, int token) {
            // The short overloads fill the defaults: unknown track type and selection reason, no
            // format, no selection data, and unset times.
            loadStarted(loadEventInfo, token, C.TRACK_TYPE_UNKNOWN, null, C.SELECTION_REASON_UNKNOWN, null, C.TIME_UNSET, C.TIME_UNSET);
        }

        public void loadStarted(LoadEventInfo loadEventInfo, int token, int type, Format format, int i4, Object obj, long j5, long j6) {
            dispatchLoadStarted(loadEventInfo, new MediaLoadData(token, type, format, i4, obj, BitsHelper.usToMs(j5), BitsHelper.usToMs(j6)));
        }

        public void loadCompleted(LoadEventInfo loadEventInfo, int i) {
            loadCompleted(loadEventInfo, i, C.TRACK_TYPE_UNKNOWN, null, C.SELECTION_REASON_UNKNOWN, null, C.TIME_UNSET, C.TIME_UNSET);
        }

        public void loadCompleted(LoadEventInfo loadEventInfo, int token, int type, Format format, int i4, Object obj, long j5, long j6) {
            dispatchLoadCompleted(loadEventInfo, new MediaLoadData(token, type, format, i4, obj, BitsHelper.usToMs(j5), BitsHelper.usToMs(j6)));
        }

        @Deprecated
        public void loadCanceled(LoadEventInfo loadEventInfo, int token) {
            // The cancel reason defaults to 0.
            loadCanceled(loadEventInfo, token, 0);
        }

        @Deprecated
        public void loadCanceled(LoadEventInfo loadEventInfo, int token, int type, Format format, int i4, Object obj, long j5, long j6) {
            loadCanceled(loadEventInfo, new MediaLoadData(token, type, format, i4, obj, BitsHelper.usToMs(j5), BitsHelper.usToMs(j6)));
        }

        public void loadError(LoadEventInfo loadEventInfo, int token, IOException iOException, boolean z) {
            loadError(loadEventInfo, token, C.TRACK_TYPE_UNKNOWN, null, C.SELECTION_REASON_UNKNOWN, null, C.TIME_UNSET, C.TIME_UNSET, iOException, z);
        }

        public void loadError(LoadEventInfo loadEventInfo, int token, int type, Format format, int i4, Object obj, long j5, long j6, IOException iOException, boolean z) {
            dispatchLoadError(loadEventInfo, new MediaLoadData(token, type, format, i4, obj, BitsHelper.usToMs(j5), BitsHelper.usToMs(j6)), iOException, z);
        }

        public void dispatchUpstreamDiscarded(MediaLoadData mediaLoadData) {
            sendEvent(listener -> listener.onUpstreamDiscarded(windowIndex, mediaPeriodId, mediaLoadData));
        }

        public void dispatchDownstreamFormatChanged(MediaLoadData mediaLoadData) {
            MediaSource.MediaPeriodId mediaPeriodId2 = mediaPeriodId;
            // Of all the dispatch methods, only this one requires a non-null period id. The others
            // pass null through to listeners.
            mediaPeriodId2.getClass();
            sendEvent(listener -> listener.onDownstreamFormatChanged(windowIndex, mediaPeriodId2, mediaLoadData));
        }

        public void dispatchLoadStarted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            sendEvent(listener -> listener.onLoadStarted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData));
        }

        public void dispatchLoadCompleted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            sendEvent(listener -> listener.onLoadCompleted(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData));
        }

        public void dispatchLoadCanceled(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
            sendEvent(listener -> listener.onLoadCanceled(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData, i));
        }

        public void dispatchLoadError(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
            sendEvent(listener -> listener.onLoadError(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData, iOException, z));
        }

        public void sendEvent(ValueConsumer<MediaSourceEventListener> event) {
            // The loop runs over a snapshot, so listeners added during a dispatch miss the current
            // event.
            for (ListenerHolder holder : this.listeners) {
                final MediaSourceEventListener listener;
                // The listener is read now, not when the task runs, so a later write to
                // holder.listener does not redirect events already handed to postOrRun.
                listener = holder.listener;
                BitsHelper.postOrRun(holder.handler, () -> event.accept(listener));
            }
        }

        public void loadCanceled(LoadEventInfo loadEventInfo, int token, int i2) {
            loadCanceled(loadEventInfo, token, C.TRACK_TYPE_UNKNOWN, null, C.SELECTION_REASON_UNKNOWN, null, C.TIME_UNSET, C.TIME_UNSET, i2);
        }

        public void loadCanceled(LoadEventInfo loadEventInfo, int token, int type, Format format, int i4, Object obj, long j5, long j6, int i7) {
            dispatchLoadCanceled(loadEventInfo, new MediaLoadData(token, type, format, i4, obj, BitsHelper.usToMs(j5), BitsHelper.usToMs(j6)), i7);
        }

        @Deprecated
        public void loadCanceled(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            dispatchLoadCanceled(loadEventInfo, mediaLoadData, 0);
        }

        /**
         * Pairs each listener with the handler its events go through.
         */
        public static final class ListenerHolder {
            public Handler handler;
            public MediaSourceEventListener listener;

            public ListenerHolder(Handler handler, MediaSourceEventListener listener) {
                this.handler = handler;
                this.listener = listener;
            }
        }
    }
}
