package unnamed;

/**
 * One dependency of a component: the interface it needs and whether it must be there (required),
 * may be missing (optional) or asks for the set of all instances (set).
 */
public final class DependencySpec {
    public static final int OPTIONAL = 0;
    public static final int REQUIRED = 1;
    public static final int SET = 2;

    public final Class<?> anInterface;
    public final int type;

    public DependencySpec(Class<?> anInterface, int type) {
        anInterface.getClass();
        this.anInterface = anInterface;
        this.type = type;
    }

    public boolean isRequired() {
        return type == REQUIRED;
    }

    public boolean isSet() {
        return type == SET;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DependencySpec)) {
            return false;
        }
        DependencySpec other = (DependencySpec) o;
        return anInterface == other.anInterface && type == other.type;
    }

    @Override
    public int hashCode() {
        return anInterface.hashCode() * 31 + type;
    }

    @Override
    public String toString() {
        return "Dependency{anInterface=" + anInterface + ", type="
                + (type == REQUIRED ? "required" : type == OPTIONAL ? "optional" : "set") + "}";
    }
}
