package unnamed;

/**
 * A class seen at run time through its Java class. Two are equal when their classes are.
 */
public final class ClassWrapper implements FlowCollector<Object>, FlowHead, NamedContainer {
    public final Class jClass;

    public ClassWrapper(Class jClass) {
        jClass.getClass();
        this.jClass = jClass;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClassWrapper && jClass.equals(((ClassWrapper) o).jClass);
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    /** The class's fully qualified name; null for a local or anonymous class. */
    public String getName() {
        return jClass.getCanonicalName();
    }
}
