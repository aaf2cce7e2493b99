package unnamed;

/**
 * How long an annotation is kept: only in the source, also in class files, or also for reflection
 * at runtime.
 */
public enum Compatibility {
    SOURCE,
    BINARY,
    RUNTIME
}
