// Stand-in for com.google.android.datatransport.runtime.backends.BackendResponse (Google's transport
// runtime, whose served Uploader would stand over the stand-in): how a backend answered an upload.
package com.google.android.datatransport.runtime.backends;

public abstract class BackendResponse {
    public enum Status {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR,
        INVALID_PAYLOAD
    }

    public abstract Status getStatus();

    /** How long the backend asks to wait before the next upload. */
    public abstract long getNextRequestWaitMillis();
}
