package unnamed;

import android.util.JsonToken;
import android.util.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class Streams {
   @NotNull
   public static final <T> SuspendableCollector<T> create(@NotNull ContinuationScope<? super T> handler) {
      // Each call wraps the handler in a new DeferredImpl.
      return new DeferredImpl<>(handler);
   }

   /**
    * Reads the next JSON value of reader as an element. An input that ends before any value gives
    * JsonNull.INSTANCE; one that ends inside a value, or is not well formed, throws
    * JsonSyntaxException; a read error throws JsonIOException.
    */
   public static JsonElement parse(JsonReader reader) throws JsonParseException {
      boolean isEmpty = true;
      try {
         reader.peek();
         isEmpty = false;
         return readElement(reader);
      } catch (EOFException e) {
         if (isEmpty) {
            return JsonNull.INSTANCE;
         }
         throw new JsonSyntaxException(e);
      } catch (MalformedJsonException e) {
         throw new JsonSyntaxException(e);
      } catch (IOException e) {
         throw new JsonIOException(e);
      } catch (NumberFormatException e) {
         throw new JsonSyntaxException(e);
      }
   }

   /**
    * Reads one value: arrays and objects with all they hold, numbers kept as their text until
    * they are used.
    */
   public static JsonElement readElement(JsonReader reader) throws IOException {
      JsonToken token = reader.peek();
      switch (token) {
         case STRING:
            return new PrimitiveValue(reader.nextString());
         case NUMBER:
            return new PrimitiveValue(new LazyNumber(reader.nextString()));
         case BOOLEAN:
            return new PrimitiveValue(reader.nextBoolean());
         case NULL:
            reader.nextNull();
            return JsonNull.INSTANCE;
         case BEGIN_ARRAY: {
            JsonArray array = new JsonArray();
            reader.beginArray();
            while (reader.hasNext()) {
               array.add(readElement(reader));
            }
            reader.endArray();
            return array;
         }
         case BEGIN_OBJECT: {
            JsonObject object = new JsonObject();
            reader.beginObject();
            while (reader.hasNext()) {
               object.add(reader.nextName(), readElement(reader));
            }
            reader.endObject();
            return object;
         }
         default:
            throw new IllegalArgumentException("Unexpected token " + token);
      }
   }
}
