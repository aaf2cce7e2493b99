/*
 * Iterates over consecutive top-level JSON values read from a Reader or string, yielding one
 * parsed JsonElement per next call. hasNext peeks the shared JsonReader under a lock and turns
 * parse and IO failures into unchecked exceptions; next confirms hasNext, then parses one value
 * with Streams.parse.
 */
package unnamed;

import android.util.JsonToken;
import android.util.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Adapter with Java default iterator approach to manage next stream JSON elements.
 */
public final class JsonStreamIterator implements Iterator<JsonElement> {

    public final JsonReader reader;
    public final Object asLock;

    public JsonStreamIterator(Reader reader) {
        this.reader = new JsonReader(reader);
        this.reader.lenient = true;
        this.asLock = new Object();
    }

    public JsonStreamIterator(String jsonStream) {
        this(new StringReader(jsonStream));
    }

    @Override
    public boolean hasNext() {
        synchronized (asLock) {
            try {
                return reader.peek() != JsonToken.END_DOCUMENT;
            } catch (MalformedJsonException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        }
    }

    @Override
    public JsonElement next() throws JsonParseException {
        if (hasNext()) {
            try {
                return Streams.parse(reader);
            } catch (StackOverflowError e) {
                throw new JsonParseException("Failed parsing JSON source to Json", e);
            } catch (OutOfMemoryError e) {
                throw new JsonParseException("Failed parsing JSON source to Json", e);
            } catch (JsonParseException e) {
                // A parse failure caused by running out of input becomes NoSuchElementException,
                // so a truncated tail ends iteration like an exhausted iterator; other parse
                // errors propagate unchanged.
                throw e.getCause() instanceof EOFException ? new NoSuchElementException() : e;
            }
        } else {
            Exceptions.noSuchElement();
            return null;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
