/*
 * Wraps the RouteDiscoveryPreference.Builder constructor, returning a builder seeded with the
 * given preferred features and active-scan flag.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

import java.util.List;

public final class RouteDiscoveryPreferenceFactory {
    public static RouteDiscoveryPreference.Builder create(List preferredFeatures, boolean activeScan) {
        return new RouteDiscoveryPreference.Builder(preferredFeatures, activeScan);
    }
}
