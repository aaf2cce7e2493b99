/*
 * Stores a Parcelable in a Bundle under a key and reads it back. This works only through a
 * BundleReader or a BundleWriter; any other decoder scope or encoder goes to Errors.raise.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * A [Serializer] for arbitrary [android.os.Parcelable]s.
 */
public abstract class ParcelableSerializer<T extends Parcelable> implements Flow<T> {

    /**
     * Shared descriptor named android.os.Parcelable; its serial name is what the error messages
     * report.
     */
    public final TypeDescriptor descriptor = TypeDescriptors.create(
            "android.os.Parcelable", new TypeDescriptor[0], null, 4, null
    );

    @Override
    public final T deserialize(TaskScope scope) {
        // Only bundle-backed input is handled; any other scope goes to Errors.raise.
        if (scope instanceof BundleReader) {
            BundleReader input = (BundleReader) scope;
            Bundle bundle = input.bundle;
            // The read asks only for Parcelable.class, so the cast to T is unchecked.
            return (T) BundleReads.readParcelable(bundle, input.key,
                    Parcelable.class);
        } else {
            Errors.raise(ErrorMessages.forDecoder(this.descriptor.getSerialName(), scope));
            // Reached only if Errors.raise returns; the caller then gets null.
            return null;
        }
    }

    @Override
    public final void serialize(Encoder output, T input) {
        if (output instanceof BundleWriter) {
            BundleWriter encoder = (BundleWriter) output;
            Bundle bundle = encoder.bundle;
            // Writes the value under the encoder's key in the encoder's bundle.
            BundleWrites.writeParcelable(bundle, encoder.key, input);
        } else {
            Errors.raise(ErrorMessages.forEncoder(this.descriptor.getSerialName(), output));
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
