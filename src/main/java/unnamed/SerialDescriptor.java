package unnamed;

/**
 * Describes the serial form of a type to the encoders and decoders that write and read it.
 */
public interface SerialDescriptor {

    /** Whether the described type admits null; false unless a descriptor says otherwise. */
    default boolean isNullable() {
        return false;
    }
}
