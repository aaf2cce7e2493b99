package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the classes that lambdas are compiled to; arity is the number of their arguments.
 */
public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
