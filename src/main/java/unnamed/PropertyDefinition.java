package unnamed;

/**
 * Something that declares properties and functions: a class or a file's package.
 */
public interface PropertyDefinition {
}
