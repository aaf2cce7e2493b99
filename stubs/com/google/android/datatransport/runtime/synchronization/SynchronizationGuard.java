// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
// (Google's transport runtime, whose served Uploader would stand over the stand-in): runs a section of work under the store's
// lock.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
