/*
 * Receives numbered message bundles, extracts an event name and parameter bundle, and passes them
 * to one of two listeners chosen by the parameters' origin entry. onMessage logs every message,
 * drops it when the bundle or its name is null, and fills in an empty bundle for missing params
 * before calling dispatchEvent. An unset listener makes dispatch do nothing.
 */
package unnamed;

import android.os.Bundle;

import java.util.Locale;

/**
 * Routes analytics messages to the listener registered for their origin.
 */
public class AnalyticsEventListener implements MessageChannel.Listener {

    public static final String KEY_ORIGIN = "_o";

    public static final String ORIGIN_CLX = "clx";

    public static final String KEY_NAME = "name";

    public static final String KEY_PARAMS = "params";

    public BundleListener internalListener;
    public BundleListener defaultListener;

    public AnalyticsEventListener() {}

    public static void dispatch(
            BundleListener listener,
            String name,
            Bundle params) {
        if (listener != null) {
            listener.onEvent(name, params);
        }
    }

    public final void dispatchEvent(String name, Bundle params) {
        BundleListener dispatchTarget;
        // Calling equals on the constant means a missing origin (null) does not throw and goes to
        // defaultListener; params itself must be non-null, which onMessage guarantees.
        if (ORIGIN_CLX.equals(params.getString(KEY_ORIGIN))) {
            dispatchTarget = internalListener;
        } else {
            dispatchTarget = defaultListener;
        }
        dispatch(dispatchTarget, name, params);
    }

    public void setDefaultListener(BundleListener listener) {
        this.defaultListener = listener;
    }

    public void setInternalListener(BundleListener listener) {
        this.internalListener = listener;
    }

    @Override
    public void onMessage(int id, Bundle msg) {
        final var logDebugMessage =
                String.format(
                        Locale.US,
                        "Analytics listener received message. ID: %d, Extras: %s",
                        id,
                        msg);
        AppLogger.shared.logDebug(logDebugMessage);

        if (msg == null) {
            return;
        }
        final String name = msg.getString(KEY_NAME);
        if (name == null) {
            return;
        }
        final Bundle params = msg.getBundle(KEY_PARAMS);
        // An empty bundle stands in for missing params so dispatchEvent can read the origin key
        // without a null check.
        final var paramsReceived = params != null
                ? params
                : new Bundle();
        dispatchEvent(name, paramsReceived);
    }

    public AnalyticsEventListener(int i) {}
}
