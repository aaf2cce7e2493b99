/*
 * Builds a SerialDescriptor named s that wraps a handler. The handler reports setBuilder as its
 * only nested type and no argument types.
 */
package unnamed;

import java.util.Objects;

public final class TypeTokens
{
    @InternalApi
    public static final <T> SerialDescriptor of(final String s, final SetBuilder<T> setBuilder) {
        // Both arguments are checked here, so a null fails at once rather than inside the handler.
        Objects.requireNonNull(s);
        Objects.requireNonNull(setBuilder);
        return new Wrapper(s, new TypeHandler<T>() {
            @Override
            public SetBuilder<?>[] getArgumentTypes() {
                return EmptyTypes.EMPTY;
            }
            
            @Override
            public SetBuilder<?>[] getNestedTypes() {
                // Each call returns a new one-element array.
                return new SetBuilder[] { setBuilder };
            }
            
            @Override
            public SerialDescriptor getType() {
                // getType, read and write all throw IllegalStateException; only the type queries
                // return results.
                throw new IllegalStateException("unsupported");
            }
            
            @Override
            public T read(final TaskScope decoder) {
                Objects.requireNonNull(decoder);
                throw new IllegalStateException("unsupported");
            }
            
            @Override
            public void write(final Encoder encoder, final T value) {
                Objects.requireNonNull(encoder);
                throw new IllegalStateException("unsupported");
            }
        });
    }
}
