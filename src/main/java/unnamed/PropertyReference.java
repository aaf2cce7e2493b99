package unnamed;

/**
 * A reference to a property, made in code. Its reflected form is computed once, on first use;
 * when no reflection is available the reference itself comes back and the use fails.
 */
public abstract class PropertyReference implements ReflectedCallable {
    /** The receiver the reference is bound to, or {@link #NO_RECEIVER}. */
    public static final Object NO_RECEIVER = new Object();

    public final String name;
    private ReflectedCallable reflected;

    public PropertyReference() {
        this(NO_RECEIVER);
    }

    public PropertyReference(Object receiver) {
        this(receiver, null, null, null, 0);
    }

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        this.name = name;
    }

    /** Computes the reflected form of this reference. */
    public abstract ReflectedCallable computeReflected();

    /**
     * The reflected form, computed on the first call and kept. Throws UnsupportedOperationException
     * when reflection is not available, which computeReflected shows by returning this reference.
     */
    public ReflectedCallable getReflected() {
        ReflectedCallable result = reflected;
        if (result == null) {
            result = computeReflected();
            if (result == this) {
                throw new UnsupportedOperationException(
                        "Reflection on the property " + name + " is not available");
            }
            reflected = result;
        }
        return result;
    }
}
