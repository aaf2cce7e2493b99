package unnamed;

/**
 * A resource opened by a {@link ResourceOpener}.
 */
public interface Resource {
}
