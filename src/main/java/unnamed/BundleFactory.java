package unnamed;

import android.os.Bundle;

/**
 * Reads a {@link TrackGroup} from its Bundle.
 */
public final class BundleFactory implements Transformer<Bundle, TrackGroup> {
    @Override
    public final TrackGroup apply(Bundle bundle) {
        return TrackGroup.fromBundle(bundle);
    }

    public BundleFactory(int i) {}
}
