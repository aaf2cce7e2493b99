package unnamed;

/**
 * Thrown when the JSON text cannot be read from its source.
 */
public final class JsonIOException extends JsonParseException {
    public JsonIOException(Throwable cause) {
        super(cause);
    }
}
