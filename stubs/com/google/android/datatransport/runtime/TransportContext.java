// Stand-in for com.google.android.datatransport.runtime.TransportContext (Google's transport
// runtime, whose served Uploader would stand over the stand-in): names the backend and priority a batch of events goes to.
package com.google.android.datatransport.runtime;

public abstract class TransportContext {
}
