package unnamed;

import java.util.List;

/**
 * A cache of one {@link Flow} per class and list of type arguments, computed on first request. A
 * failure of the computation is cached too and thrown again on each request.
 */
public interface StateFlow<T> {
    Flow<T> get(FlowCollector<Object> key, List<? extends FlowItem> types);

    /** The outcome of one computation: a value, which may be null, or a failure. */
    final class Outcome<T> {
        public final Flow<T> flow;
        public final Throwable failure;

        private Outcome(Flow<T> flow, Throwable failure) {
            this.flow = flow;
            this.failure = failure;
        }

        public static <T> Outcome<T> of(FlowProducer<? super FlowCollector<Object>, ? super List<? extends FlowItem>, ? extends Flow<T>> producer,
                FlowCollector<Object> key, List<? extends FlowItem> types) {
            try {
                return new Outcome<T>(producer.invoke(key, types), null);
            } catch (Throwable e) {
                return new Outcome<T>(null, e);
            }
        }

        /** The value, or the failure thrown again (wrapped when it is checked). */
        public Flow<T> getOrThrow() {
            if (failure == null) {
                return flow;
            }
            if (failure instanceof RuntimeException) {
                throw (RuntimeException) failure;
            }
            if (failure instanceof Error) {
                throw (Error) failure;
            }
            throw new IllegalStateException(failure);
        }
    }
}
