package unnamed;

/**
 * A package seen as a container of declarations: the class its top-level declarations are
 * compiled into, and the name of its module. Two are equal when their classes are.
 */
public final class NamedContainerRef implements NamedContainer {
    public final Class jClass;

    public NamedContainerRef(Class jClass, String moduleName) {
        this.jClass = jClass;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NamedContainerRef && jClass.equals(((NamedContainerRef) o).jClass);
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }
}
