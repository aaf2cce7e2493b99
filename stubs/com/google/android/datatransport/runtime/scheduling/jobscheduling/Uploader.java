// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader (Google's
// transport runtime; the served one lacks the member called): after an upload, records its outcome in the event
// store and schedules what comes next (recordUploadResult).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendResponse;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

public class Uploader {
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;
    public final Clock clock;

    public Uploader(EventStore eventStore, WorkScheduler workScheduler, Clock clock) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.clock = clock;
    }

    /**
     * A transient error keeps the events and schedules the next attempt; any other answer drops
     * them, an OK also records when the backend may be called again, and events still pending are
     * scheduled at once. Returns null.
     */
    public static Object recordUploadResult(Uploader uploader, BackendResponse response, Iterable events, TransportContext context, int attemptNumber) {
        if (response.getStatus() == BackendResponse.Status.TRANSIENT_ERROR) {
            uploader.eventStore.recordFailure(events);
            uploader.workScheduler.schedule(context, attemptNumber + 1);
        } else {
            uploader.eventStore.recordSuccess(events);
            if (response.getStatus() == BackendResponse.Status.OK) {
                uploader.eventStore.recordNextCallTime(context, uploader.clock.getTime() + response.getNextRequestWaitMillis());
            }
            if (uploader.eventStore.hasPendingEventsFor(context)) {
                uploader.workScheduler.schedule(context, 1, true);
            }
        }
        return null;
    }
}
