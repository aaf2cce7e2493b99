// Stand-in for com.google.android.gms.measurement.internal.zzfu (the measurement service object of
// Google Play services measurement; a name the served jars lack). Only the
// members the project calls: zzau() gives the service's log monitor.
package com.google.android.gms.measurement.internal;

public class zzfu {
    private final zzem monitor;

    public zzfu() {
        this(new zzem("FA"));
    }

    public zzfu(zzem monitor) {
        this.monitor = monitor;
    }

    /** The log monitor of this service. */
    public zzem zzau() {
        return monitor;
    }
}
