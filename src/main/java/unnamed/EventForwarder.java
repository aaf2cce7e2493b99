/*
 * Filters measurement SDK events by name: only names in the bridge's allowedNames set pass. Each
 * one becomes a Bundle holding the encoded name under "events", sent to the bridge callback with
 * code 2; origin, payload and timestamp are dropped.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class EventForwarder implements AppMeasurementSdk.OnEventListener {
    public final AppMeasurementEventBridge host;

    public EventForwarder(AppMeasurementEventBridge bridge) {
        this.host = bridge;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle payload, long timestamp) {
        if (!host.allowedNames.contains(name)) {
            return;
        }
        Bundle defaultEventParams = new Bundle();
        defaultEventParams.putString("events", EventNames.encode(name));
        host.callback.dispatch(2, defaultEventParams);
    }
}
