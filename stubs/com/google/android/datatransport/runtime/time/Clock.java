// Stand-in for com.google.android.datatransport.runtime.time.Clock (Google's transport runtime,
// served only as an AAR): the current time in milliseconds.
package com.google.android.datatransport.runtime.time;

public interface Clock {
    long getTime();
}
