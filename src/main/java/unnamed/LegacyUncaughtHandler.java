package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/**
 * Passes uncaught exceptions to the platform's uncaught exception pre-handler on Android
 * versions below P.
 */
public final class LegacyUncaughtHandler extends AbstractCoroutineContextElement implements UncaughtHandler {
    /**
     * Cached pre-handler method; a self reference marks that the lookup has not run yet.
     *
     * @see #preHandlerMethod()
     */
    private volatile Object _preHandler = this;

    public LegacyUncaughtHandler() {
        super(UncaughtHandler.KEY);
    }

    public final Method preHandlerMethod() {
        // Reads the volatile field once so the check and the return see the same value.
        Object preHandler = _preHandler;
        // The self reference means no lookup has run yet. A failed lookup is stored as null and
        // never retried. Concurrent first calls may both look up, but they store the same result.
        if (preHandler == this) {
            Method method = null;
            try {
                Method candidate = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                int modifiers = candidate.getModifiers();
                // Only a public static method is kept, because it is invoked with a null receiver.
                if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)) {
                    method = candidate;
                }
            } catch (Throwable ignored) {
            }
            return (Method) (_preHandler = method);
        }
        return (Method) preHandler;
    }

    /**
     * Calls the platform's uncaught exception pre-handler if present.
     *
     * @throws IllegalAccessException    If {@code getUncaughtExceptionPreHandler} is inaccessible.
     * @throws InvocationTargetException If {@code getUncaughtExceptionPreHandler} throws.
     */
    @Override
    public void handleUncaught(CoroutineContext context, Throwable throwable)
            throws IllegalAccessException, InvocationTargetException {
        // On P and later this method does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Method preHandlerMethod = preHandlerMethod();
            Object invoke = preHandlerMethod != null ? preHandlerMethod.invoke(null) : null;
            // A return value that is not an UncaughtExceptionHandler, including null, is ignored.
            Thread.UncaughtExceptionHandler preHandler = invoke instanceof Thread.UncaughtExceptionHandler ?
                    (Thread.UncaughtExceptionHandler) invoke :
                    null;
            if (preHandler != null) {
                preHandler.uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }
}
