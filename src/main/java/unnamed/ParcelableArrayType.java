/*
 * Serializer for Parcelable arrays that works only with bundle-backed readers and writers. It
 * reads or writes the value under that reader's or writer's key. Any other decoder or encoder is
 * passed to Errors.raise with a message naming the serial name.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public final class ParcelableArrayType implements Flow<Parcelable[]> {
    public static final ParcelableArrayType instance = new ParcelableArrayType(0);
    /**
     * The serial name is "kotlin.Array<android.os.Parcelable>" and no element descriptors are
     * given.
     */
    public static final TypeDescriptor descriptor = TypeDescriptors.create("kotlin.Array<android.os.Parcelable>", new TypeDescriptor[0], null, 4, null);

    public ParcelableArrayType() {}

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Parcelable[] deserialize(TaskScope taskScope) {
        if ((taskScope instanceof BundleReader)) {
            Bundle bundle = ((BundleReader) taskScope).bundle;
            return BundleReads.readParcelableArray(bundle, ((BundleReader) taskScope).key, Parcelable.class);
        }
        // getClass on a null reference throws NullPointerException, so this line acts as a null
        // check.
        taskScope.getClass();
        Errors.raise(ErrorMessages.forDecoder(descriptor.getSerialName(), taskScope));
        return null;
    }

    @Override
    public void serialize(Encoder encoder, Parcelable[] value) {
        // Both getClass calls throw NullPointerException for a null encoder or null value before
        // any type check runs.
        encoder.getClass();
        value.getClass();
        if ((encoder instanceof BundleWriter)) {
            BundleWrites.writeParcelableArray(((BundleWriter) encoder).bundle, ((BundleWriter) encoder).key, value);
            return;
        }
        Errors.raise(ErrorMessages.forEncoder(descriptor.getSerialName(), encoder));
    }

    public ParcelableArrayType(int i) {}
}
