package unnamed;

import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads JSON tokens from a character stream; android.util.JsonReader does the reading. Set
 * {@link #lenient} before the first read to accept what strict JSON does not, such as several
 * top-level values one after another.
 */
public final class JsonReader {
    public final android.util.JsonReader reader;
    public boolean lenient;

    public JsonReader(Reader in) {
        this.reader = new android.util.JsonReader(in);
    }

    /** The type of the next token, without consuming it; END_DOCUMENT at the end of the input. */
    public JsonToken peek() throws IOException {
        reader.setLenient(lenient);
        return reader.peek();
    }

    public void beginArray() throws IOException {
        reader.beginArray();
    }

    public void endArray() throws IOException {
        reader.endArray();
    }

    public void beginObject() throws IOException {
        reader.beginObject();
    }

    public void endObject() throws IOException {
        reader.endObject();
    }

    /** Whether the current array or object has another element. */
    public boolean hasNext() throws IOException {
        return reader.hasNext();
    }

    public String nextName() throws IOException {
        return reader.nextName();
    }

    public String nextString() throws IOException {
        return reader.nextString();
    }

    public boolean nextBoolean() throws IOException {
        return reader.nextBoolean();
    }

    public void nextNull() throws IOException {
        reader.nextNull();
    }
}
