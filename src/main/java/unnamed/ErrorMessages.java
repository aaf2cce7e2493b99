/*
 * Each method builds one message from the serial name and the simple class name of the given
 * decoder or encoder; passing null for either throws NullPointerException.
 */
package unnamed;

/**
 * Messages for serializers that only work with the Bundle-backed decoder and encoder.
 */
public final class ErrorMessages {
    private ErrorMessages() {}

    public static String forDecoder(String serialName, TaskScope decoder) {
        // For example, "Foo" with a MyDecoder gives "Cannot deserialize Foo with 'MyDecoder'…".
        return "Cannot deserialize " + serialName + " with '" + decoder.getClass().getSimpleName()
                + "'. This serializer can only be used with a BundleReader.";
    }

    public static String forEncoder(String serialName, Encoder encoder) {
        return "Cannot serialize " + serialName + " with '" + encoder.getClass().getSimpleName()
                + "'. This serializer can only be used with a BundleWriter.";
    }
}
