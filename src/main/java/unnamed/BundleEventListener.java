package unnamed;

import android.os.Bundle;

/**
 * Receives a named event together with its parameters.
 */
public interface BundleEventListener {
    /**
     * @param action name of the event.
     * @param params parameters for the event.
     */
    void onEvent(String action, Bundle params);
}
