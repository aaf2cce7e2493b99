package unnamed;

/**
 * A reference to a mutable property with one receiver. It is named by its owner, its name and the JVM signature of its accessor; the bits of flags
 * say how it was declared.
 */
public abstract class MutableExtensionPropertyRef implements MutableExtensionPropertyView {
    public final Class ownerClass;
    public final String name;
    public final String signature;
    public final int flags;

    public MutableExtensionPropertyRef(Class ownerClass, String name, String signature, int flags) {
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
