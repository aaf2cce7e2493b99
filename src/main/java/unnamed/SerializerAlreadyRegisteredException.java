/*
 * IllegalArgumentException for a serializer registered twice in one scope; the two-reference
 * constructor puts serializer and registrar into its message.
 */
package unnamed;

public final class SerializerAlreadyRegisteredException extends IllegalArgumentException {
    public SerializerAlreadyRegisteredException(ClassReference<?> registrar, ClassReference<?> serializer) {
        this("Serializer for " + serializer + " already registered in the scope of " + registrar);
    }

    public SerializerAlreadyRegisteredException(String msg) {
        super(msg);
    }
}
