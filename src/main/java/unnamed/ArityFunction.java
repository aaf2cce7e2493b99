package unnamed;

import kotlin.jvm.internal.FunctionBase;

/**
 * A function object that knows how many parameters it takes.
 */
public interface ArityFunction<R> extends FunctionBase<R> {
    @Override
    int getArity();
}
