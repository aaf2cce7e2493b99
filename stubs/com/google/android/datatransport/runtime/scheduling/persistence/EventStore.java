// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.EventStore (Google's
// transport runtime, whose served Uploader would stand over the stand-in): the store of events waiting to be uploaded.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    /** The events failed to upload and stay for a later attempt. */
    void recordFailure(Iterable events);

    /** The events were uploaded and leave the store. */
    void recordSuccess(Iterable events);

    /** No upload for {@code context} before {@code timestampMs}. */
    void recordNextCallTime(TransportContext context, long timestampMs);

    boolean hasPendingEventsFor(TransportContext context);
}
