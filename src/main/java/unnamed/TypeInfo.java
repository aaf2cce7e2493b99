/*
 * Describes a type: its raw class, component type, whether it is primitive, and its member fields.
 */
package unnamed;

public interface TypeInfo {
    TypeInfo getComponentType();
    Class<?> getRawType();
    boolean isPrimitive();
    FieldInfo[] getMembers();
}
