package unnamed;

/**
 * Thrown when the JSON text is not well formed.
 */
public final class JsonSyntaxException extends JsonParseException {
    public JsonSyntaxException(Throwable cause) {
        super(cause);
    }
}
