package unnamed;

/**
 * The reflected form of a callable: a function or property reference.
 */
public interface ReflectedCallable {
}
