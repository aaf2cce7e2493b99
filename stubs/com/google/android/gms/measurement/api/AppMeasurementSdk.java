// Stand-in for com.google.android.gms.measurement.api.AppMeasurementSdk of Google Play services
// (measurement API), which is served only as an AAR that Maven can't use. Only what the project
// calls is here.
package com.google.android.gms.measurement.api;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppMeasurementSdk {
    /** The listeners registered so far, in order. */
    public final List<OnEventListener> eventListeners = new CopyOnWriteArrayList<>();

    /** Adds listener to those that hear of each logged event; one listener is kept once. */
    public void registerOnMeasurementEventListener(OnEventListener listener) {
        if (!eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }

    /** Hears each event logged through measurement. */
    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestampInMillis);
    }
}
