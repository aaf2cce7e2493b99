/*
 * Declares a decoding source with readers for primitives and strings, lookups keyed by
 * SerialDescriptor, and entry points that run a DeserializationStrategy against the scope.
 * ScopeOps adds static helpers: runIn hands the scope to the strategy's decode method.
 */
package unnamed;

public interface TaskScope {

    public abstract TaskScope inlineScope(SerialDescriptor provider);

    @ExperimentalApi
    public abstract Void takeNull();

    public abstract Span createBinding(SerialDescriptor provider);

    public abstract Transformer2 getKey();

    public abstract <T> T invokeUnchecked(DeserializationStrategy<? extends T> deserializer);

    public abstract int indexOfKey(SerialDescriptor provider);

    @ExperimentalApi
    abstract boolean isEnabled();

    final class ScopeOps {
        public static <T> T runIn(TaskScope scope, DeserializationStrategy<? extends T> block) {
            return block.decode(scope);
        }

        @ExperimentalApi
        public static <T> T runIfEnabled(TaskScope scope, DeserializationStrategy<? extends T> block) {
            // Returns null without decoding only when the strategy's descriptor is non-nullable
            // and isEnabled is false; in every other case it decodes through invokeUnchecked.
            if (!block.getDescriptor().isNullable() && !scope.isEnabled()) {
                return null;
            } else {
                return scope.invokeUnchecked(block);
            }
        }
    }


    char nextChar();

    short nextShort();

    int nextInt();

    long nextLong();

    float nextFloat();

    byte nextByte();

    boolean nextBoolean();

    double nextDouble();

    @ExperimentalApi
    <T> T invokeWith(DeserializationStrategy<? extends T> block);

    String nextString();
}
