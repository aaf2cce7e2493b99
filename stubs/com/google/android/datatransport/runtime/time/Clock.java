// Stand-in for com.google.android.datatransport.runtime.time.Clock (Google's transport runtime,
// whose served Uploader would stand over the stand-in): the current time in milliseconds.
package com.google.android.datatransport.runtime.time;

public interface Clock {
    long getTime();
}
