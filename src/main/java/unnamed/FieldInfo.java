package unnamed;

/**
 * One member of a type described by {@link TypeInfo}.
 */
public interface FieldInfo {
}
