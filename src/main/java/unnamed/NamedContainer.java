package unnamed;

/**
 * Something that declares functions and properties: a class or a package.
 */
public interface NamedContainer {
}
