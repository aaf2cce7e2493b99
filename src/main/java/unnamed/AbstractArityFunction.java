/*
 * Base for function objects that report a fixed arity given at construction while also extending a
 * continuation base; its text form depends on whether a completion continuation is attached.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Base type for lambdas that carry their arity.
 */
public abstract class AbstractArityFunction extends ContinuationBase implements ArityFunction<Object>, FunctionMarker {
    private final int arity;

    /**
     * Delegates with a null continuation, so only the arity is set here.
     */
    public AbstractArityFunction(int arity) {
        this(arity, null);
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        // With no completion, the lambda renderer builds the text; otherwise the continuation
        // base's own toString is used.
        if (getCompletion() == null) {
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }

    public AbstractArityFunction(int arity, Continuation<Object> continuation) {
        super(continuation);
        this.arity = arity;
    }
}
