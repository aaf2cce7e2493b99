/*
 * Serializes a long as its decimal string under a primitive string descriptor; for example, -7L is
 * written as "-7". Deserializing uses Long.parseLong, so non-numeric or out-of-range text throws
 * NumberFormatException.
 */
package unnamed;

public final class LongAsStringSerializer implements Flow {
    public static final LongAsStringSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        INSTANCE = new LongAsStringSerializer(0);
        descriptor = Descriptors.primitive("kotlinx.serialization.LongAsStringSerializer", PrimitiveKind.StringKind.INSTANCE);
    }

    public LongAsStringSerializer() {
    }

    @Override // unnamed.Flow
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void encodeLong(Encoder encoder, long value) {
        encoder.getClass();
        encoder.encodeString(String.valueOf(value));
    }

    @Override // unnamed.Flow
    public void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and truncated by longValue, so 3.9 is written as "3".
        encodeLong(encoder, ((Number) value).longValue());
    }

    @Override // unnamed.Flow
    public Long deserialize(TaskScope decoder) {
        decoder.getClass();
        return Long.parseLong(decoder.nextString());
    }

    public LongAsStringSerializer(int i) {
    }
}
