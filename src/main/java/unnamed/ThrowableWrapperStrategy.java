/*
 * Finds a block that builds a Throwable from a Throwable for an exception class. It computes the
 * block once per class through ThrowableConstructors and caches it in a ClassValue, so repeated
 * lookups for the same class reuse the cached block.
 */
package unnamed;

public final class ThrowableWrapperStrategy extends ExceptionCtorCache {

    public static final ClassValue<Block<? super Throwable, ? extends Throwable>> wrapperCache = new ClassValue<Block<? super Throwable, ? extends Throwable>>() {
        @Override
        public Block<Throwable, Throwable> computeValue(Class<?> cls) {
            return ThrowableConstructors.create(cls);
        }
    };
    public static final ThrowableWrapperStrategy instance = new ThrowableWrapperStrategy(0);

    public ThrowableWrapperStrategy() {
        super(0);
    }

    @Override
    public Block<Throwable, Throwable> constructorFor(Class<? extends Throwable> cls) {
        return (Block) wrapperCache.get(cls);
    }

    public ThrowableWrapperStrategy(int i) {
        super(0);
    }
}
