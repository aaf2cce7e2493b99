// Stand-in for com.google.android.gms.measurement.internal.zzek (one level channel of the Google
// Play services measurement log monitor; a name the served jars lack). zza(String) writes the message to
// android.util.Log at the channel's priority.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzek {
    private final String tag;
    private final int priority;

    public zzek(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    /** Writes message at this channel's priority. */
    public void zza(String message) {
        Log.println(priority, tag, message);
    }
}
