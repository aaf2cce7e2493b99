/*
 * Callback receiving a string identifier and an Android Bundle per event.
 */
package unnamed;

import android.os.Bundle;

public interface BundleListener
{
    void onEvent(String id, Bundle bundle);
}
