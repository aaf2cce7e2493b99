/*
 * Holds one upload's Uploader, backend response, event batch, transport context and attempt number
 * as a SynchronizationGuard critical section. execute passes all five to
 * Uploader.recordUploadResult in one call and returns null, since the section yields no value.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendResponse;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final BackendResponse response;
    public final Iterable events;
    public final TransportContext context;
    public final int attemptNumber;

    public UploadCriticalSection(Uploader uploader, BackendResponse response, Iterable events, TransportContext context, int attemptNumber) {
        this.uploader = uploader;
        this.response = response;
        this.events = events;
        this.context = context;
        this.attemptNumber = attemptNumber;
    }

    @Override
    public final Object execute() {
        Uploader.recordUploadResult(this.uploader, this.response, this.events, this.context, this.attemptNumber);
        return null;
    }
}
