/*
 * Fixes the equality, hashing and conversion rules of PrimitiveValue. Integral numbers compare as
 * long, other numbers compare as double with NaN equal to NaN, and text never equals a number.
 * Text is parsed when a typed value is asked for. The last test covers LazyNumber, which parses
 * text as an int first and falls back to a wider parse.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.junit.Test;

public class PrimitiveValueTest {

    @Test
    public void integralValuesCompareAsLong() {
        PrimitiveValue intOne = new PrimitiveValue(1);
        PrimitiveValue longOne = new PrimitiveValue(1L);
        // An int 1 and a long 1 are equal and hash alike, so either one finds the same hash map
        // entry.
        assertEquals(intOne, longOne);
        assertEquals(intOne.hashCode(), longOne.hashCode());
        // A BigInteger 5 and a byte 5 are both integral, so they also compare as long.
        assertEquals(new PrimitiveValue(BigInteger.valueOf(5)), new PrimitiveValue((byte) 5));
    }

    @Test
    public void otherNumbersCompareAsDoubleWithNaNEqual() {
        // A double on either side makes the comparison go through double: 1 equals 1.0, but 1.5
        // does not equal 1.
        assertEquals(new PrimitiveValue(1), new PrimitiveValue(1.0));
        // Double NaN and float NaN count as equal here, although NaN == NaN is false for Java
        // primitives.
        assertEquals(new PrimitiveValue(Double.NaN), new PrimitiveValue(Float.NaN));
        assertNotEquals(new PrimitiveValue(1.5), new PrimitiveValue(1));
        assertEquals(new PrimitiveValue(2.5).hashCode(), new PrimitiveValue(2.5f).hashCode());
    }

    @Test
    public void textAndNumbersDoNotMix() {
        assertNotEquals(new PrimitiveValue("1"), new PrimitiveValue(1));
        // A char is treated as a one-character string, so 'x' equals "x" and isString() is true.
        assertEquals(new PrimitiveValue('x'), new PrimitiveValue("x"));
        assertTrue(new PrimitiveValue('x').isString());
    }

    @Test
    public void textIsParsedForTypedValues() {
        PrimitiveValue text = new PrimitiveValue("42");
        assertEquals(42, text.intValue());
        assertEquals(42L, text.longValue());
        assertEquals(42, text.numberValue().intValue());
        // numberValue on text keeps the digits as written, so toString gives back "42".
        assertEquals("42", text.numberValue().toString());
        // The text "TRUE" reads as true, while the number 1 does not.
        assertTrue(new PrimitiveValue("TRUE").booleanValue());
        assertFalse(new PrimitiveValue(1).booleanValue());
        assertEquals("true", new PrimitiveValue(true).stringValue());
    }

    @Test
    public void lazyNumberFallsBackToWiderParsing() {
        // "3.9" is not an int literal, so intValue falls back to a wider parse and truncates to 3.
        // "10000000000" is beyond int range but still reads as a long.
        assertEquals(3, new LazyNumber("3.9").intValue());
        assertEquals(10000000000L, new LazyNumber("10000000000").longValue());
        assertEquals(new LazyNumber("7"), new LazyNumber("7"));
    }
}
