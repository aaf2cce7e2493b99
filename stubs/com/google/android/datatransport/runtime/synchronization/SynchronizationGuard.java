// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
// (Google's transport runtime, served only as an AAR): runs a section of work under the store's
// lock.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
