package unnamed;

import android.os.Bundle;

/**
 * The encoder that writes a value into a bundle under its key (empty for the top-level value).
 */
public final class SavedStateWriter extends BundleWriter {

    public SavedStateWriter(Bundle bundle, Options options) {
        super(bundle);
    }

    @Override
    public void encodeString(String value) {
        bundle.putString(key, value);
    }

    /** A new bundle into which {@code serializer} has written {@code value}. */
    public static Bundle save(Flow serializer, Object value, Options options) {
        Bundle bundle = new Bundle();
        serializer.serialize(new SavedStateWriter(bundle, options), value);
        return bundle;
    }
}
