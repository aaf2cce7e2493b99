package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

/**
 * A [Serializer] for arbitrary [android.os.Parcelable]s.
 */
public abstract class ParcelableSerializer<T extends Parcelable> implements ValueSerializer<T> {

    /**
     * The serial name of this descriptor appears in the errors for unsupported input or output.
     */
    public final SerialDescriptor descriptor = PrimitiveDescriptor.PrimitiveDescriptor$default(
            "android.os.Parcelable", new SerialDescriptor[0], null, 4, null
    );

    @Override
    public final T deserialize(SerializerScope scope) {
        // Only bundle-backed input is handled; any other scope goes to Errors.throwInvalid.
        if (scope instanceof BundleScope) {
            BundleScope input = (BundleScope) scope;
            Bundle bundle = input.bundle;
            // The value is read as a Parcelable and cast to T without a check.
            return (T) BundleReader.getParcelable(bundle, input.key,
                    Reflection.getOrCreateKotlinClass(Parcelable.class));
        } else {
            Errors.throwInvalid(Messages.unexpectedInput(this.descriptor.getSerialName(), scope));
            return null;
        }
    }

    @Override
    public final void serialize(Encoder output, T input) {
        // Writes into the encoder's bundle under its key; other encoders are rejected.
        if (output instanceof BundleEncoder) {
            BundleEncoder encoder = (BundleEncoder) output;
            Bundle bundle = encoder.bundle;
            BundleWriter.writeParcelable(bundle, encoder.key, input);
        } else {
            Errors.throwInvalid(Messages.unexpectedValue(this.descriptor.getSerialName(), output));
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
}
