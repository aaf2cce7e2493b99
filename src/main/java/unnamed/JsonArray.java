package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A class representing an array type in Json. An array is a list of {@link JsonElement}. An
 * array can contain different types of elements including another array.
 */
public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
    /**
     * The add methods store JsonNull.INSTANCE in place of null. set stores its element as given.
     */
    public final List<JsonElement> elements;

    /**
     * Creates an empty JsonArray.
     */
    public JsonArray() {
        super(0);
        elements = new ArrayList<JsonElement>();
    }

    /**
     * Creates an empty JsonArray with the desired initial capacity.
     *
     * @param capacity initial capacity.
     * @throws IllegalArgumentException if the specified initial capacity
     *         is negative
     */
    public JsonArray(final int capacity) {
        super(0);
        elements = new ArrayList<JsonElement>(capacity);
    }

    /**
     * Deep copy of the contents of this JsonArray.
     */
    @Override public JsonArray asElement() {
        // An empty source gives a fresh empty array. Otherwise the copy is presized, and each
        // element is copied through its own asElement (its deep copy).
        if (!elements.isEmpty()) {
            final JsonArray result = new JsonArray(elements.size());
            for (final JsonElement element : elements) {
                result.add(element.asElement());
            }
            return result;
        }
        return new JsonArray();
    }

    /**
     * Adds the specified boolean to self.
     *
     * @param bool the boolean that needs to be added to the array.
     */
    public void addBoolean(final Boolean bool) {
        // A null Boolean is stored as JsonNull, so the position stays filled.
        elements.add(bool == null ? JsonNull.INSTANCE : new PrimitiveValue(bool));
    }

    /**
     * Adds the specified character to self.
     *
     * @param character the character that needs to be added to the array.
     */
    public void addCharacter(final Character character) {
        elements.add(character == null ? JsonNull.INSTANCE : new PrimitiveValue(character));
    }

    /**
     * Adds the specified number to self.
     *
     * @param number the number that needs to be added to the array.
     */
    public void addNumber(final Number number) {
        elements.add(number == null ? JsonNull.INSTANCE : new PrimitiveValue(number));
    }

    /**
     * Adds the specified string to self.
     *
     * @param string the string that needs to be added to the array.
     */
    public void addString(final String string) {
        elements.add(string == null ? JsonNull.INSTANCE : new PrimitiveValue(string));
    }

    /**
     * Adds all the elements of the specified array to self.
     *
     * @param array the source array whose elements needs to be added.
     */
    public void addAll(final JsonArray array) {
        // Adds the same element objects, not copies. Changes to a mutable element show in both
        // arrays.
        elements.addAll(array.elements);
    }

    /**
     * Adds the specified element to self.
     * @param element the element that needs to be added to the array.
     */
    public void add(JsonElement element) {
        // add never stores null. A null argument becomes JsonNull.INSTANCE.
        if (element == null) {
            element = JsonNull.INSTANCE;
        }
        elements.add(element);
    }

    /**
     * Replaces the element at the specified position in this array with the
     * specified element.
     *
     * @param index index of the element to replace
     * @param element element to be stored at the specified position
     * @return the element previously at the specified position
     * @throws IndexOutOfBoundsException if the specified index is outside the
     *         array's bounds
     */
    public JsonElement set(final int index, final JsonElement element) {
        // No JsonNull conversion happens here, unlike the add methods.
        return elements.set(index, element);
    }

    /**
     * Returns true if this array contains the specified element.
     */
    public boolean contains(final JsonElement element) {
        return elements.contains(element);
    }

    /**
     * Returns the number of elements in the array.
     */
    public int size() {
        return elements.size();
    }

    /**
     * Returns true if the array is empty
     */
    public boolean isEmpty() {
        return elements.isEmpty();
    }

    /**
     * Returns an iterator that will iterate over the elements of the array.
     */
    @Override public Iterator<JsonElement> iterator() {
        return elements.iterator();
    }

    /**
     * Returns the i-th element of the array.
     */
    public JsonElement get(final int i) {
        return elements.get(i);
    }

    /**
     * The scalar getters treat a one-element array as that element. Any other size, empty
     * included, calls InvalidAccess.report(). If that call returns, the getter gives null, 0 or
     * false.
     */
    @Override public Number numberValue() {
        if (elements.size() == 1) {
            return elements.get(0).numberValue();
        } else {
            InvalidAccess.report();
            return null;
        }
    }

    @Override public String stringValue() {
        if (elements.size() == 1) {
            return elements.get(0).stringValue();
        } else {
            InvalidAccess.report();
            return null;
        }
    }

    @Override public double doubleValue() {
        if (elements.size() == 1) {
            return elements.get(0).doubleValue();
        } else {
            InvalidAccess.report();
            return 0;
        }
    }

    @Override public BigDecimal bigDecimalValue() {
        if (elements.size() == 1) {
            return elements.get(0).bigDecimalValue();
        } else {
            InvalidAccess.report();
            return null;
        }
    }

    @Override public BigInteger bigIntegerValue() {
        if (elements.size() == 1) {
            return elements.get(0).bigIntegerValue();
        } else {
            InvalidAccess.report();
            return null;
        }
    }

    @Override public float floatValue() {
        if (elements.size() == 1) {
            return elements.get(0).floatValue();
        } else {
            InvalidAccess.report();
            return 0;
        }
    }

    @Override public long longValue() {
        if (elements.size() == 1) {
            return elements.get(0).longValue();
        } else {
            InvalidAccess.report();
            return 0;
        }
    }

    @Override public int intValue() {
        if (elements.size() == 1) {
            return elements.get(0).intValue();
        } else {
            InvalidAccess.report();
            return 0;
        }
    }

    @Override public byte byteValue() {
        if (elements.size() == 1) {
            return elements.get(0).byteValue();
        } else {
            InvalidAccess.report();
            return 0;
        }
    }

    @Override public char charValue() {
        if (elements.size() == 1) {
            return elements.get(0).charValue();
        } else {
            InvalidAccess.report();
            return 0;
        }
    }

    @Override public short shortValue() {
        if (elements.size() == 1) {
            return elements.get(0).shortValue();
        } else {
            InvalidAccess.report();
            return 0;
        }
    }

    @Override public boolean booleanValue() {
        if (elements.size() == 1) {
            return elements.get(0).booleanValue();
        } else {
            InvalidAccess.report();
            return false;
        }
    }

    /**
     * Equal when both lists hold equal elements in the same order. This matches hashCode, which
     * hashes the same list.
     */
    @Override public boolean equals(final Object obj) {
        return obj == this
                || obj instanceof JsonArray && ((JsonArray)obj).elements.equals(elements);
    }

    @Override public int hashCode() {
        return elements.hashCode();
    }

    /**
     * Removes the first occurrence of the specified element from this array, if
     * it is present.
     *
     * @param element element to remove from this array
     * @return {@code true} if this array contained the specified element
     */
    public boolean remove(final JsonElement element) {
        // Matches by equals, and removes only the first match.
        return elements.remove(element);
    }

    /**
     * Removes the element at the specified position in this array. Returns
     * the element that was removed from the array.
     *
     * @param index index the index of the element to remove
     * @return the element previously at the specified position
     * @throws IndexOutOfBoundsException if the specified index is outside the
     *         array's bounds
     */
    public JsonElement removeAt(final int index) {
        // Later elements shift down by one index.
        return elements.remove(index);
    }
}
