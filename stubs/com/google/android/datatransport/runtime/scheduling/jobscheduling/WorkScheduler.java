// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
// (Google's transport runtime, whose served Uploader would stand over the stand-in): schedules the next upload attempt.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public interface WorkScheduler {
    void schedule(TransportContext context, int attemptNumber);

    void schedule(TransportContext context, int attemptNumber, boolean force);
}
