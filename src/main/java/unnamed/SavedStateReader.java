package unnamed;

import android.os.Bundle;

/**
 * The decoder that reads a value from a bundle under its key (empty for the top-level value).
 */
public final class SavedStateReader extends BundleReader implements Span {
    /** The options the value is read with; their transformer is the decoder's set of serializers. */
    public final Options options;

    public SavedStateReader(Bundle bundle, Options options) {
        super(bundle);
        this.options = options;
    }

    @Override
    public TaskScope inlineScope(SerialDescriptor provider) {
        return this;
    }

    @Override
    public Void takeNull() {
        return null;
    }

    /** The top-level structure is this bundle; a nested one is the bundle under the key. */
    @Override
    public Span createBinding(SerialDescriptor provider) {
        return key.isEmpty() ? this : new SavedStateReader(bundle.getBundle(key), options);
    }

    /** Reading a bundle holds nothing open, so a structure ends with nothing to release. */
    @Override
    public void unbind(SerialDescriptor descriptor) {
    }

    @Override
    public Transformer2 getKey() {
        return options.transformer;
    }

    @Override
    public <T> T invokeUnchecked(DeserializationStrategy<? extends T> deserializer) {
        return deserializer.decode(this);
    }

    /** An enum value is stored as its ordinal. */
    @Override
    public int indexOfKey(SerialDescriptor provider) {
        return bundle.getInt(key);
    }

    /** False only when the key is present with a null value. */
    @Override
    public boolean isEnabled() {
        return !(bundle.containsKey(key) && bundle.get(key) == null);
    }

    @Override
    public char nextChar() {
        return bundle.getChar(key);
    }

    @Override
    public short nextShort() {
        return bundle.getShort(key);
    }

    @Override
    public int nextInt() {
        return bundle.getInt(key);
    }

    @Override
    public long nextLong() {
        return bundle.getLong(key);
    }

    @Override
    public float nextFloat() {
        return bundle.getFloat(key);
    }

    @Override
    public byte nextByte() {
        return bundle.getByte(key);
    }

    @Override
    public boolean nextBoolean() {
        return bundle.getBoolean(key);
    }

    @Override
    public double nextDouble() {
        return bundle.getDouble(key);
    }

    @Override
    public <T> T invokeWith(DeserializationStrategy<? extends T> block) {
        return TaskScope.ScopeOps.runIfEnabled(this, block);
    }

    @Override
    public String nextString() {
        return bundle.getString(key);
    }
}
