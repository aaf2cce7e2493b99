package unnamed;

import android.util.JsonReader;

public final class JsonReaderAdapter implements JsonValueParser.Reader {

    public JsonReaderAdapter() {}

    @Override
    public final Object read(final JsonReader reader) {
        // All parsing is delegated to JsonValueParser.readValue.
        return JsonValueParser.readValue(reader);
    }

    /**
     * The int argument is ignored.
     */
    public JsonReaderAdapter(int i) {}
}
