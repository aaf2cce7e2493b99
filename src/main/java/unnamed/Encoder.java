package unnamed;

/**
 * Writes the values a serializer hands it, one primitive at a time.
 */
public interface Encoder {
    void encodeString(String value);
}
