package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.internal.FunctionBase;

/**
 * Text forms of lambdas.
 */
public final class LambdaRenderer {
    private static final String FUNCTIONS_PACKAGE = "kotlin.jvm.functions.";

    private LambdaRenderer() {
    }

    /**
     * The function type the lambda's class (or its nearest superclass that declares one)
     * implements, e.g. "Function1<kotlin.coroutines.Continuation<? super kotlin.Unit>, java.lang.Object>",
     * with the kotlin.jvm.functions package left out; a lambda whose classes implement no
     * interface gives its class name and arity.
     */
    public static String render(FunctionBase<?> lambda) {
        for (Class<?> c = lambda.getClass(); c != null; c = c.getSuperclass()) {
            Type[] interfaces = c.getGenericInterfaces();
            if (interfaces.length > 0) {
                String text = interfaces[0].getTypeName();
                return text.startsWith(FUNCTIONS_PACKAGE) ? text.substring(FUNCTIONS_PACKAGE.length()) : text;
            }
        }
        return lambda.getClass().getName() + " (arity " + lambda.getArity() + ")";
    }
}
