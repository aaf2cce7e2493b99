// Stand-in for com.google.android.gms.measurement.internal.zzem (the log monitor of Google Play
// services measurement; a name the served jars lack). zze() is its error-level channel; channels write to
// android.util.Log under the monitor's tag.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzem {
    private final zzek error;

    public zzem(String tag) {
        this.error = new zzek(tag, Log.ERROR);
    }

    /** The error-level channel. */
    public zzek zze() {
        return error;
    }
}
