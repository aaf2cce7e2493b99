/*
 * Wraps one JSON primitive, a number, boolean or string, with a Character stored as a
 * one-character string, and converts it on demand to the requested Java type. Typed accessors use
 * the stored value directly when it already has the matching kind and otherwise parse its string
 * form, so a string of digits can still be read as a number. Equality compares integral numbers by
 * long value, other numbers by double value and everything else with Object.equals.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class PrimitiveValue extends JsonElement {

    public final Object value;

    public PrimitiveValue(Character value) {
        super(0);
        // isString is true for a stored Character, and charValue returns the same character.
        this.value = value.toString();
    }

    public PrimitiveValue(Number value) {
        super(0);
        Objects.requireNonNull(value);
        this.value = value;
    }

    public PrimitiveValue(Boolean value) {
        super(0);
        Objects.requireNonNull(value);
        this.value = value;
    }

    public PrimitiveValue(String value) {
        super(0);
        Objects.requireNonNull(value);
        this.value = value;
    }

    public boolean isBoolean() {
        return value instanceof Boolean;
    }

    @Override
    public boolean booleanValue() {
        // Non-booleans parse their string form, so "TRUE" gives true and any other text, including
        // a number's, gives false.
        return isBoolean() ? (Boolean) value : Boolean.parseBoolean(stringValue());
    }

    public boolean isNumber() {
        return value instanceof Number;
    }

    @Override
    public Number numberValue() {
        // A string is wrapped in LazyNumber rather than parsed here.
        return value instanceof String
                ? new LazyNumber((String) value)
                : (Number) value;
    }

    public boolean isString() {
        return value instanceof String;
    }

    @Override
    public String stringValue() {
        if (isNumber()) {
            // The text comes from the number's own toString, so Integer 5 gives "5" and Double 5.0
            // gives "5.0".
            return numberValue().toString();
        } else if (isBoolean()) {
            return ((Boolean) value).toString();
        } else {
            return (String) value;
        }
    }

    @Override
    public BigInteger bigIntegerValue() {
        // Other values are rebuilt from their text, so Long 42 becomes 42 while Double 1.5 or
        // "abc" throws NumberFormatException.
        return value instanceof BigInteger ?
                (BigInteger) value : new BigInteger(value.toString());
    }

    @Override
    public BigDecimal bigDecimalValue() {
        return value instanceof BigDecimal ?
                (BigDecimal) value : new BigDecimal(value.toString());
    }

    @Override
    public byte byteValue() {
        // Numbers narrow by the usual primitive conversion, so Integer 300 gives 44; strings must
        // parse within byte range or throw.
        return isNumber() ? numberValue().byteValue() : Byte.parseByte(stringValue());
    }

    @Override
    public char charValue() {
        // An empty string throws StringIndexOutOfBoundsException here.
        return stringValue().charAt(0);
    }

    @Override
    public short shortValue() {
        return isNumber() ? numberValue().shortValue() : Short.parseShort(stringValue());
    }

    @Override
    public int intValue() {
        return isNumber() ? numberValue().intValue() : Integer.parseInt(stringValue());
    }

    @Override
    public long longValue() {
        return isNumber() ? numberValue().longValue() : Long.parseLong(stringValue());
    }

    @Override
    public float floatValue() {
        return isNumber() ? numberValue().floatValue() : Float.parseFloat(stringValue());
    }

    @Override
    public double doubleValue() {
        return isNumber() ? numberValue().doubleValue() : Double.parseDouble(stringValue());
    }

    public PrimitiveValue self() {
        return this;
    }

    @Override
    public JsonElement asElement() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PrimitiveValue element = (PrimitiveValue) o;
        if (value == null) {
            return element.value == null;
        }

        // Integer 5 and Long 5 are equal on this path.
        if (isIntegral(this) && isIntegral(element)) {
            return numberValue().longValue() == element.numberValue().longValue();
        }

        // Any other pair of numbers compares as doubles, so Integer 1 equals Double 1.0, and two
        // NaNs count as equal although NaN == NaN is false.
        if (value instanceof Number && element.value instanceof Number) {
            double elem = numberValue().doubleValue();
            double other = element.numberValue().doubleValue();
            return elem == other || (Double.isNaN(elem) && Double.isNaN(other));
        }

        // Mixed kinds fall through to Object.equals, so the string "1" never equals the number 1.
        return value.equals(element.value);
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count; Float, Double and BigDecimal do not.
     */
    public static boolean isIntegral(PrimitiveValue element) {
        if (!(element.value instanceof Number)) {
            return false;
        }
        Number number = (Number) element.value;
        return number instanceof BigInteger
                || number instanceof Long || number instanceof Integer
                || number instanceof Short || number instanceof Byte;
    }

    @Override
    public int hashCode() {
        if (value == null) {
            return 31;
        }
        // Folds the long's high and low 32 bits with XOR, so 5 hashes to 5.
        if (isIntegral(this)) {
            long value = numberValue().longValue();
            return (int) (value ^ (value >>> 32));
        }
        if (value instanceof Number) {
            // Non-integral numbers hash the double's raw bits with the same fold.
            long value = Double.doubleToLongBits(numberValue().doubleValue());
            return (int) (value ^ (value >>> 32));
        }
        return value.hashCode();
    }
}
