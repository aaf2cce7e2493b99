package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON values from an android.util.JsonReader into plain Java values.
 */
public final class JsonReaders {
    private JsonReaders() {
    }

    /**
     * Reads one value of a JSON stream.
     */
    public interface ReaderFunction {
        Object read(JsonReader reader);
    }

    /**
     * Reads the next value: an object becomes a Map in the order of its names, an array a List, a
     * string a String, a number a Long when it is an integer that fits and a Double otherwise, a
     * boolean a Boolean and null null. A read error is thrown as UncheckedIOException.
     */
    public static Object readValue(JsonReader reader) {
        try {
            JsonToken token = reader.peek();
            switch (token) {
                case BEGIN_OBJECT: {
                    Map<String, Object> map = new LinkedHashMap<>();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        map.put(name, readValue(reader));
                    }
                    reader.endObject();
                    return map;
                }
                case BEGIN_ARRAY: {
                    List<Object> list = new ArrayList<>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        list.add(readValue(reader));
                    }
                    reader.endArray();
                    return list;
                }
                case STRING:
                    return reader.nextString();
                case NUMBER: {
                    String number = reader.nextString();
                    try {
                        return Long.parseLong(number);
                    } catch (NumberFormatException e) {
                        return Double.parseDouble(number);
                    }
                }
                case BOOLEAN:
                    return reader.nextBoolean();
                case NULL:
                    reader.nextNull();
                    return null;
                default:
                    throw new IllegalStateException("Expected a value but was " + token);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
