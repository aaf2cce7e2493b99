package unnamed;

/**
 * Refers to a class; its string form names the class.
 */
public final class ClassReference<T> {
    public final Class<T> jClass;

    public ClassReference(Class<T> jClass) {
        this.jClass = jClass;
    }

    @Override
    public String toString() {
        return "class " + jClass.getName();
    }
}
