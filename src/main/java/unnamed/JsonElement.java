package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * A JSON value: an array, a primitive or null. Each getter gives the value as the named type; a
 * kind of element that has no such value throws UnsupportedOperationException.
 */
public abstract class JsonElement {

    public JsonElement() {
    }

    // The int argument is ignored.
    public JsonElement(int unused) {
    }

    /**
     * A deep copy of this element; an immutable element may return itself.
     */
    public abstract JsonElement asElement();

    public Number numberValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String stringValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public double doubleValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public BigDecimal bigDecimalValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public BigInteger bigIntegerValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public float floatValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public long longValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int intValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public byte byteValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public char charValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public short shortValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public boolean booleanValue() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }
}
