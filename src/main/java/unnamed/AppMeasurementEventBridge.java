/*
 * Connects a measurement SDK to a callback. Construction registers a forwarder bound to this
 * bridge as the SDK's event listener. The bridge also keeps a set of allowed event names:
 * updateAllowedNames replaces that set with a filtered, mapped copy of its input, and
 * clearAllowedNames empties it.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzgr;

import java.util.HashSet;
import java.util.Set;

/**
 * Registers a measurement event listener for a callback and keeps the set of allowed event names.
 */
public final class AppMeasurementEventBridge implements MeasurementListenerHandle {
    public final MeasurementConnector.Callback callback;
    public final AppMeasurementSdk sdk;
    public final EventForwarder eventForwarder;
    public final Set<String> allowedNames;

    public AppMeasurementEventBridge(AppMeasurementSdk sdk, MeasurementConnector.Callback callback) {
        this.callback = callback;
        this.sdk = sdk;
        this.eventForwarder = new EventForwarder(this);
        sdk.registerOnMeasurementEventListener(this.eventForwarder);
        this.allowedNames = new HashSet<>();
    }

    /**
     * Static accessor that returns the same callback as getCallback.
     */
    public static MeasurementConnector.Callback callbackOf(AppMeasurementEventBridge bridge) {
        return bridge.callback;
    }

    @Override
    public final void updateAllowedNames(Set<String> names) {
        // The old names are cleared first, so afterwards the set holds only names from this call,
        // and it stays empty if none pass.
        this.allowedNames.clear();
        HashSet<String> accepted = new HashSet<>();
        for (String name : names) {
            // At most 50 names are kept.
            if (accepted.size() >= 50) {
                break;
            }
            // A name is kept only if it passes both EventNames checks. zzgr.zzb may replace it,
            // and the original stays when that returns null. Because accepted is a set, names that
            // map to the same value count once toward the cap.
            if (EventNames.isValidName(name) && EventNames.isPermitted(name)) {
                String mapped = zzgr.zzb(name);
                if (mapped != null) {
                    name = mapped;
                }
                Preconditions.checkNotNull(name);
                accepted.add(name);
            }
        }
        allowedNames.addAll(accepted);
    }

    @Override
    public final MeasurementConnector.Callback getCallback() {
        return this.callback;
    }

    @Override
    public final void clearAllowedNames() {
        this.allowedNames.clear();
    }
}
