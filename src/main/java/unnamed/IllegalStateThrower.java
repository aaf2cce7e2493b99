package unnamed;

public final class IllegalStateThrower {

    /**
     * Throws an IllegalStateException with a message built from a StringBuilder.
     *
     * @param builder The StringBuilder to use for the message.
     * @param cause   The object to append to the builder before converting to a string.
     * @throws IllegalStateException always.
     */
    public static void throwWithBuilder(StringBuilder builder, Object cause) {
        // The builder passed in is changed before the throw, and a null cause is appended as
        // "null".
        builder.append(cause);
        throw new IllegalStateException(builder.toString());
    }
}
