package unnamed;

import java.math.BigDecimal;

/**
 * A number kept as its text and parsed only when a value is asked for.
 */
public final class LazyNumber extends Number {
    private final String value;

    public LazyNumber(String value) {
        this.value = value;
    }

    /** Parsed as an int; text too large or fractional goes through long, then BigDecimal. */
    @Override
    public int intValue() {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            try {
                return (int) Long.parseLong(value);
            } catch (NumberFormatException nfe) {
                return new BigDecimal(value).intValue();
            }
        }
    }

    /** Parsed as a long; fractional text goes through BigDecimal. */
    @Override
    public long longValue() {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return new BigDecimal(value).longValue();
        }
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(value);
    }

    /** The text as given. */
    @Override
    public String toString() {
        return value;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LazyNumber) {
            LazyNumber other = (LazyNumber) obj;
            return value == other.value || value.equals(other.value);
        }
        return false;
    }
}
