/*
 * Holds one type argument as a variance and a type; a missing variance and type together stand for
 * the star projection, and the constructor rejects any mix of one without the other.
 */
package unnamed;

/**
 * One type argument of a type: its variance and its type, or the star projection, which has
 * neither.
 */
public final class FlowValue {
    public final AdapterType variance;
    public final FlowItem type;

    public FlowValue(AdapterType variance, FlowItem type) {
        // Both null or both set passes, while a variance without a type, or a type without a
        // variance, throws.
        if ((variance == null) != (type == null)) {
            throw new IllegalArgumentException(variance == null
                    ? "Star projection must have no type specified."
                    : "The projection variance " + variance + " requires type to be specified.");
        }
        this.variance = variance;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FlowValue)) {
            return false;
        }
        FlowValue other = (FlowValue) o;
        return variance == other.variance && java.util.Objects.equals(type, other.type);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(variance, type);
    }
}
