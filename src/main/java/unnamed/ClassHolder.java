package unnamed;

/**
 * A declaration container backed by a Java class.
 */
public interface ClassHolder extends PropertyDefinition {
    Class<?> getJavaClass();
}
