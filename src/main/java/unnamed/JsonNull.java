package unnamed;

/**
 * The JSON null value; {@link #INSTANCE} is the one to use.
 */
public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    public JsonNull() {
        super(0);
    }

    @Override
    public JsonElement asElement() {
        return INSTANCE;
    }

    /** All JsonNull objects are equal. */
    @Override
    public boolean equals(Object other) {
        return other instanceof JsonNull;
    }

    @Override
    public int hashCode() {
        return JsonNull.class.hashCode();
    }
}
