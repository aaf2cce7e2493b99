/*
 * Casts an Object to a MediaRouter2 controller callback; null passes through and other types throw
 * ClassCastException.
 */
package unnamed;

import android.media.MediaRouter2;

public final class ControllerCallbackUtils {

    public static MediaRouter2.ControllerCallback asControllerCallback(Object object) {
        return (MediaRouter2.ControllerCallback) object;
    }
}
