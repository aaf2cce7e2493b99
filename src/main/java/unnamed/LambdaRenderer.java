package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/**
 * Text forms of lambdas.
 */
public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    /** The lambda's signature as text, e.g. "(kotlin.coroutines.Continuation<? super kotlin.Unit>) -> java.lang.Object". */
    public static String render(FunctionBase<?> lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
