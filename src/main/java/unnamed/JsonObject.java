package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object: its members by name, in the order they were added.
 */
public final class JsonObject extends JsonElement {
    public final Map<String, JsonElement> members = new LinkedHashMap<>();

    public JsonObject() {
        super(0);
    }

    /**
     * Sets the member property; a null value is stored as JsonNull.INSTANCE.
     */
    public void add(String property, JsonElement value) {
        members.put(property, value == null ? JsonNull.INSTANCE : value);
    }

    /** A deep copy: each member is copied through its own asElement. */
    @Override
    public JsonObject asElement() {
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : members.entrySet()) {
            result.add(entry.getKey(), entry.getValue().asElement());
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof JsonObject && ((JsonObject) o).members.equals(members));
    }

    @Override
    public int hashCode() {
        return members.hashCode();
    }
}
