/*
 * Holds the name and type of an accessible member and leaves reading (invoke), writing (set),
 * annotation lookup and parameter types to subclasses. Equality and hashing use both name and
 * type, and isEnabled and isAccessible default to true.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

public abstract class NamedAccessor implements Comparable<NamedAccessor> {
    public final String name;
    public final Class<?> type;

    public NamedAccessor(String name, Class<?> type) {
        this.name = name;
        this.type = type;
    }

    public abstract <A extends Annotation> A getAnnotation(Class<A> cls);

    public String getName() {
        return this.name;
    }

    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof NamedAccessor) {
            NamedAccessor namedAccessor = (NamedAccessor) obj;
            return getName().equals(namedAccessor.getName()) && getType().equals(namedAccessor.getType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Both fields are summed, which keeps the hash in step with equals, since equals also
        // compares both fields.
        return getName().hashCode() + getType().hashCode();
    }

    public Class<?> getType() {
        return this.type;
    }

    public boolean isAccessible() {
        return true;
    }

    public abstract Object invoke(Object obj);

    public abstract List<Annotation> getAnnotations();

    @Override
    public int compareTo(NamedAccessor namedAccessor) {
        // Only names are compared, so two accessors with the same name but different types compare
        // as 0 while still being unequal.
        return getName().compareTo(namedAccessor.getName());
    }

    @Override
    public String toString() {
        // For example, name "id" with type String gives "id of class java.lang.String".
        return getName() + " of " + getType();
    }

    public abstract void set(Object obj, Object obj2) throws Exception;

    public abstract Class<?>[] getParameterTypes();
}
