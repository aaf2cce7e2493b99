/*
 * Checks JSON value handling. This covers reading a stream into plain Java maps, lists and
 * scalars, and single-element arrays that answer as their element. It also checks deep copies,
 * null stored as JSON null, and an iterator over several top-level values in one string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.util.JsonReader;

import java.io.StringReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import org.junit.Test;

public class JsonValuesTest {

    @Test
    public void readValueMapsEachJsonKind() {
        Object value = JsonReaders.readValue(new JsonReader(new StringReader(
                "{\"b\":[1,2.5,true,null],\"a\":\"x\",\"big\":12345678901234}")));
        Map<String, Object> expected = new LinkedHashMap<>();
        expected.put("b", Arrays.asList(1L, 2.5d, true, null));
        expected.put("a", "x");
        expected.put("big", 12345678901234L);
        assertEquals(expected, value);
        // Keys come back in document order, not sorted.
        assertEquals(Arrays.asList("b", "a", "big"), Arrays.asList(((Map<?, ?>) value).keySet().toArray()));
    }

    @Test
    public void singleElementArrayAnswersForItsElement() {
        JsonArray array = new JsonArray();
        array.addString("42");
        // A one-element array converts its element, so the string "42" gives the int 42.
        assertEquals(42, array.intValue());
        assertEquals("42", array.stringValue());
    }

    @Test(expected = IllegalStateException.class)
    public void arrayOfTwoHasNoSingleValue() {
        JsonArray array = new JsonArray();
        array.addNumber(1);
        array.addNumber(2);
        // Two elements leave no single value, so longValue throws IllegalStateException.
        array.longValue();
    }

    @Test
    public void addStoresNullAsJsonNullAndCopyIsDeep() {
        JsonArray inner = new JsonArray();
        inner.addBoolean(true);
        JsonArray array = new JsonArray();
        // A Java null is stored as JsonNull.INSTANCE.
        array.add(null);
        array.add(inner);
        JsonArray copy = array.asElement();
        assertEquals(JsonNull.INSTANCE, copy.get(0));
        // Changing the original inner array after the copy leaves the copy's inner array at one
        // element.
        inner.addBoolean(false);
        assertEquals(1, ((JsonArray) copy.get(1)).size());
    }

    @Test
    public void streamIteratorReadsTopLevelValuesOneByOne() {
        // Values separated by spaces are returned one per call to next.
        JsonStreamIterator it = new JsonStreamIterator("[1,\"a\"] {\"k\":null} true");
        JsonArray first = (JsonArray) it.next();
        assertEquals(2, first.size());
        assertEquals(1, first.get(0).intValue());
        JsonObject second = (JsonObject) it.next();
        assertEquals(JsonNull.INSTANCE, second.members.get("k"));
        assertEquals(true, it.next().booleanValue());
        // After the third value the input is used up.
        assertEquals(false, it.hasNext());
    }

    @Test(expected = NoSuchElementException.class)
    public void inputEndingInsideAValueEndsTheIteration() {
        // Input that ends inside an array ends iteration, so next throws NoSuchElementException.
        new JsonStreamIterator("[1,").next();
    }
}
