/*
 * Adapts JsonReaders.readValue to the ReaderFunction interface so it can be passed as a function
 * object.
 */
package unnamed;

import android.util.JsonReader;

public final class JsonReaderAdapter implements JsonReaders.ReaderFunction {

    public JsonReaderAdapter() {}

    @Override
    public final Object read(final JsonReader reader) {
        // All parsing is delegated to JsonReaders.readValue.
        return JsonReaders.readValue(reader);
    }

    public JsonReaderAdapter(int i) {}
}
