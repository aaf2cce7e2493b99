package unnamed;

/**
 * A cache of one {@link Flow} per class, computed on first request. A class without one caches
 * null.
 */
public interface SharedFlow<T> {
    Flow<T> get(FlowCollector<?> key);

    /** The Java class a key stands for; keys are {@link ClassWrapper}s. */
    static Class<?> javaClassOf(FlowCollector<?> key) {
        return ((ClassWrapper) key).jClass;
    }

    /** A cached value, which may be null. */
    final class Entry<T> {
        public final Flow<T> flow;

        public Entry(Flow<T> flow) {
            this.flow = flow;
        }
    }
}
