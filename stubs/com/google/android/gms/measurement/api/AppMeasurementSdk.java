// Stand-in for com.google.android.gms.measurement.api.AppMeasurementSdk (Google Play services
// measurement API, served only as an AAR from Google's repository). Only what the project calls:
// registering event listeners, which it keeps in order.
package com.google.android.gms.measurement.api;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppMeasurementSdk {
    private final List<OnEventListener> listeners = new CopyOnWriteArrayList<>();

    public AppMeasurementSdk() {
    }

    /** Adds listener; a listener already registered is not added twice. */
    public void registerOnMeasurementEventListener(OnEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Receives each logged measurement event. */
    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestampInMillis);
    }
}
