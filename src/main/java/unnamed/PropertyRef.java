package unnamed;

/**
 * A reference to a read-only property with one receiver. It is named by its owner, its name and the JVM signature of its accessor; the bits of flags
 * say how it was declared.
 */
public abstract class PropertyRef implements PropertyView {
    public final Class ownerClass;
    public final String name;
    public final String signature;
    public final int flags;

    public PropertyRef(Class ownerClass, String name, String signature, int flags) {
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
