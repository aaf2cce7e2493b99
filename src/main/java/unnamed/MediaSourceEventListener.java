/*
 * Declares media load callbacks and a dispatcher that delivers them. An EventDispatcher stores a
 * window index and an optional period id, builds a MediaLoadData from each event's arguments, and
 * posts one callback per registered listener through that listener's own Handler. Dispatchers
 * derived with withParameters share one listener list. A listener added or removed through any of
 * them therefore affects all of them.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.common.C;
import androidx.media3.common.Format;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every callback has an empty default body, so an implementer overrides only the events it needs.
 */
public interface MediaSourceEventListener {
    default void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    default void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
    }

    default void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    default void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    default void onLoadCanceled(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i2) {
    }

    /**
     * Binds a shared listener list to one window index and period id, which are passed to every
     * callback it sends.
     */
    public static class EventDispatcher {
        public final CopyOnWriteArrayList<ListenerHolder> listeners;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final int windowIndex;

        /**
         * Starts with an empty list, window 0 and a null period id. With that null id,
         * dispatchDownstreamFormatChanged throws NullPointerException.
         */
        public EventDispatcher() {
            this(new CopyOnWriteArrayList<ListenerHolder>(), 0, null);
        }

        public EventDispatcher(CopyOnWriteArrayList<ListenerHolder> listeners, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            this.listeners = listeners;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        /**
         * Runs the consumer on the listener directly on the calling thread, with no handler
         * involved.
         */
        public static void notifyListener(ValueConsumer consumer, MediaSourceEventListener listener) {
            consumer.accept(listener);
        }

        /**
         * Passes the same list object, not a copy, so later registrations on either dispatcher
         * reach both.
         */
        public EventDispatcher withParameters(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            return new EventDispatcher(this.listeners, windowIndex, mediaPeriodId);
        }

        @Deprecated
        public EventDispatcher withParameters(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long j) {
            return new EventDispatcher(this.listeners, windowIndex, mediaPeriodId);
        }

        /**
         * getClass throws NullPointerException on a null handler or listener before anything is
         * added.
         */
        public void addListener(Handler handler, MediaSourceEventListener mediaSourceEventListener) {
            handler.getClass();
            mediaSourceEventListener.getClass();
            this.listeners.add(new ListenerHolder(handler, mediaSourceEventListener));
        }

        public void removeListener(MediaSourceEventListener mediaSourceEventListener) {
            // A CopyOnWriteArrayList iterates over a snapshot, so removing inside the loop is
            // allowed. Every holder whose listener is the same object is removed, which also
            // covers duplicate registrations.
            for (ListenerHolder l : listeners) {
                if (l.listener == mediaSourceEventListener) {
                    listeners.remove(l);
                }
            }
        }

        public void upstreamDiscarded(int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaTimeUs) {
            // Only the media time goes through BitsHelper.usToMs. The end time is passed as
            // C.TIME_UNSET without conversion.
            dispatchUpstreamDiscarded(new MediaLoadData(C.DATA_TYPE_MEDIA, trackType, trackFormat, trackSelectionReason, trackSelectionData, BitsHelper.usToMs(mediaTimeUs), C.TIME_UNSET));
        }

        public void downstreamFormatChanged(int trackType, long mediaStartTimeUs, long mediaEndTimeUs) {
            // Reports no format and the adaptive selection reason, with both times passed through
            // BitsHelper.usToMs.
            dispatchDownstreamFormatChanged(new MediaLoadData(C.DATA_TYPE_MEDIA, trackType, null, C.SELECTION_REASON_ADAPTIVE, null, BitsHelper.usToMs(mediaStartTimeUs), BitsHelper.usToMs(mediaEndTimeUs)));
        }

        public void loadStarted(LoadEventInfo loadEventInfo, int dataType) {
            // The short overloads fill the defaults: unknown track type and selection reason, no
            // format, no selection data, and unset times.
            loadStarted(loadEventInfo, dataType, C.TRACK_TYPE_UNKNOWN, null, C.SELECTION_REASON_UNKNOWN, null, C.TIME_UNSET, C.TIME_UNSET);
        }

        /**
         * Every full-length overload converts its start and end times with BitsHelper.usToMs
         * before building the MediaLoadData.
         */
        public void loadStarted(LoadEventInfo loadEventInfo, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeUs, long mediaEndTimeUs) {
            dispatchLoadStarted(loadEventInfo, new MediaLoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, BitsHelper.usToMs(mediaStartTimeUs), BitsHelper.usToMs(mediaEndTimeUs)));
        }

        public void loadCompleted(LoadEventInfo loadEventInfo, int dataType) {
            loadCompleted(loadEventInfo, dataType, C.TRACK_TYPE_UNKNOWN, null, C.SELECTION_REASON_UNKNOWN, null, C.TIME_UNSET, C.TIME_UNSET);
        }

        public void loadCompleted(LoadEventInfo loadEventInfo, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeUs, long mediaEndTimeUs) {
            dispatchLoadCompleted(loadEventInfo, new MediaLoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, BitsHelper.usToMs(mediaStartTimeUs), BitsHelper.usToMs(mediaEndTimeUs)));
        }

        @Deprecated
        public void loadCanceled(LoadEventInfo loadEventInfo, int dataType) {
            // Goes to the three-int overload, so listeners receive 0 as the last onLoadCanceled
            // argument.
            loadCanceled(loadEventInfo, dataType, 0);
        }

        @Deprecated
        public void loadCanceled(LoadEventInfo loadEventInfo, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeUs, long mediaEndTimeUs) {
            // Ends in the MediaLoadData overload, which also sends 0 as the last onLoadCanceled
            // argument.
            loadCanceled(loadEventInfo, new MediaLoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, BitsHelper.usToMs(mediaStartTimeUs), BitsHelper.usToMs(mediaEndTimeUs)));
        }

        public void loadError(LoadEventInfo loadEventInfo, int dataType, IOException iOException, boolean z) {
            loadError(loadEventInfo, dataType, C.TRACK_TYPE_UNKNOWN, null, C.SELECTION_REASON_UNKNOWN, null, C.TIME_UNSET, C.TIME_UNSET, iOException, z);
        }

        public void loadError(LoadEventInfo loadEventInfo, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeUs, long mediaEndTimeUs, IOException iOException, boolean z) {
            dispatchLoadError(loadEventInfo, new MediaLoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, BitsHelper.usToMs(mediaStartTimeUs), BitsHelper.usToMs(mediaEndTimeUs)), iOException, z);
        }

        public void dispatchUpstreamDiscarded(MediaLoadData mediaLoadData) {
            sendEvent(listener -> listener.onUpstreamDiscarded(windowIndex, mediaPeriodId, mediaLoadData));
        }

        public void dispatchDownstreamFormatChanged(MediaLoadData mediaLoadData) {
            // Requires a non-null period id and fails with NullPointerException before any
            // listener is called.
            mediaPeriodId.getClass();
            sendEvent(listener -> listener.onDownstreamFormatChanged(windowIndex, mediaPeriodId, mediaLoadData));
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

        /**
         * Sends one task per holder to BitsHelper.postOrRun with that holder's handler. Because
         * the list is copy-on-write, a listener added during the loop does not receive this event.
         */
        public void sendEvent(ValueConsumer<MediaSourceEventListener> event) {
            for (ListenerHolder holder : this.listeners) {
                final MediaSourceEventListener listener;
                // The listener is read into a local before the lambda is built. The posted task
                // then uses the listener present at dispatch time, even if the holder's public
                // fields change later.
                listener = holder.listener;
                BitsHelper.postOrRun(holder.handler, () -> event.accept(listener));
            }
        }

        public void loadCanceled(LoadEventInfo loadEventInfo, int dataType, int i2) {
            loadCanceled(loadEventInfo, dataType, C.TRACK_TYPE_UNKNOWN, null, C.SELECTION_REASON_UNKNOWN, null, C.TIME_UNSET, C.TIME_UNSET, i2);
        }

        /**
         * The final int is passed unchanged as the last argument of onLoadCanceled.
         */
        public void loadCanceled(LoadEventInfo loadEventInfo, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeUs, long mediaEndTimeUs, int i7) {
            dispatchLoadCanceled(loadEventInfo, new MediaLoadData(dataType, trackType, trackFormat, trackSelectionReason, trackSelectionData, BitsHelper.usToMs(mediaStartTimeUs), BitsHelper.usToMs(mediaEndTimeUs)), i7);
        }

        @Deprecated
        public void loadCanceled(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            dispatchLoadCanceled(loadEventInfo, mediaLoadData, 0);
        }

        /**
         * Pairs a listener with the Handler used to post its callbacks; removeListener matches
         * holders on the listener field by identity.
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
