package unnamed;

/**
 * Gives the reflected forms of references. No reflection library is present, so a reference is
 * its own reflected form.
 */
public final class Reflection {
    private Reflection() {}

    public static MutableProperty1 mutableProperty1(MutablePropertyReference reference) {
        return reference;
    }
}
