/*
 * Abstract coroutine dispatcher that registers under the ContinuationInterceptor key and wraps
 * each intercepted continuation in a DispatchedContinuation bound to this instance. Subclasses
 * supply dispatch, which decides how a block runs; dispatchWithContext forwards to it unless
 * overridden. releaseInterceptedContinuation casts its argument back to DispatchedContinuation, so
 * it expects continuations produced by interceptContinuation. limitedParallelism checks the
 * requested count and then wraps this dispatcher in a LimitedDispatcher.
 */
package unnamed;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Dispatcher extends AbstractCoroutineContextElement implements ContinuationInterceptor {

    /**
     * Polymorphic key, so a context lookup with it can find a Dispatcher stored under the base
     * ContinuationInterceptor key.
     */
    public static final Dispatcher.Key KEY = new Dispatcher.Key();

    public static final class Key extends AbstractCoroutineContextKey<ContinuationInterceptor, Dispatcher> {
        public Key() {
            super(ContinuationInterceptor.Key, new SafeCastFunction(0));
        }

        public Key(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the element as a Dispatcher, or null when it is any other kind of element.
         */
        public static Dispatcher castElement(CoroutineContext.Element element) {
            if (element instanceof Dispatcher) {
                return (Dispatcher) element;
            }
            return null;
        }
    }

    public Dispatcher() {
        super(ContinuationInterceptor.Key);
    }

    /**
     * Default-argument bridge: when bit value 2 is set in mask, name counts as omitted and null is
     * passed instead, e.g. mask 2 gives limitedParallelism(n, null) while mask 0 keeps name. A
     * non-null marker is reported through Failures and null is returned.
     */
    public static Dispatcher limitedParallelismWithDefaults(Dispatcher dispatcher, int parallelism, String name, int mask, Object marker) {
        if (marker == null) {
            return dispatcher.limitedParallelism(parallelism, (mask & 2) != 0 ? null : name);
        }
        Failures.report("Super calls with default arguments not supported in this target, function: limitedParallelism");
        return null;
    }


    /**
     * True for every dispatcher except an UnconfinedDispatcher instance.
     */
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !(this instanceof UnconfinedDispatcher);
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    public void dispatchWithContext(CoroutineContext context, Runnable block) {
        dispatch(context, block);
    }

    @Override
    public final <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
        return new DispatchedContinuation<>(this, continuation);
    }

    /**
     * Any continuation that is not a DispatchedContinuation makes this cast throw
     * ClassCastException.
     */
    @Override
    public final void releaseInterceptedContinuation(Continuation<?> continuation) {
        ((DispatchedContinuation) continuation).release();
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return ContinuationInterceptor.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return ContinuationInterceptor.DefaultImpls.minusKey(this, key);
    }

    @DeprecatedApi(level = DeprecationLevel.ERROR, message = "Operator '+' on two CoroutineDispatcher objects is meaningless. CoroutineDispatcher is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The dispatcher to the right of `+` just replaces the dispatcher to the left.")
    public final Dispatcher addDispatcher(Dispatcher dispatcherOfTheRightHandSide) {
        return dispatcherOfTheRightHandSide;
    }

    @DeprecatedApi(level = DeprecationLevel.HIDDEN, message = "Deprecated for good. Override 'limitedParallelism(parallelism: Int, name: String?)' instead", replaceWith = @ReplaceWith(expression = "limitedParallelism(parallelism, null)", imports = {}))
    public Dispatcher limitParallelism(int parallelism) {
        return limitedParallelism(parallelism, null);
    }

    /**
     * Validates parallelism through LimitedDispatchers.checkParallelism first, then passes this
     * dispatcher, the count and the optional name to a new LimitedDispatcher.
     */
    public Dispatcher limitedParallelism(int parallelism, String name) {
        LimitedDispatchers.checkParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism, name);
    }

    @Override
    public String toString() {
        // Yields the simple class name, an '@', and the text Descriptions.hexAddress returns for
        // this object.
        return new StringBuilder().append(getClass().getSimpleName()).append('@').append(Descriptions.hexAddress(this)).toString();
    }
}
