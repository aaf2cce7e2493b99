package unnamed;

/**
 * Hands out the runtime references of classes, made by one shared {@link LambdaFactory}.
 */
public final class ClassRegistry {
    public static final LambdaFactory FACTORY = new LambdaFactory();

    private ClassRegistry() {}

    /** The reference of {@code jClass}; references of the same class are equal. */
    public static FlowCollector get(Class jClass) {
        return FACTORY.newClassWrapper(jClass);
    }
}
