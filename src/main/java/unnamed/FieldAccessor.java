package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.Unit;

/**
 * Reference to a mutable property read with two receivers (a dispatch receiver and an extension
 * receiver). The signature is the JVM signature of the getter, e.g. "getName(Ljava/lang/String;)I";
 * bit 0 of flags marks a top-level property, whose accessors are static methods of the owner.
 */
public abstract class FieldAccessor implements FieldAccessorView {
    public final Class ownerClass;
    public final String name;
    public final String signature;
    public final int flags;

    public FieldAccessor(Class ownerClass, String name, String signature, int flags) {
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public abstract Object get(Object recv, Object arg);

    public abstract void set(Object recv, Object arg, Object value);

    /** The getter: calls the method the signature names, with the arguments given. */
    public Invocable<Object> getGetter() {
        final String getterName = getterName();
        return args -> callAccessor(getterName, args);
    }

    /** The setter: calls the matching set method ("getX"/"isX" become "setX"). */
    public Invocable<Unit> getSetter() {
        String getterName = getterName();
        String base = getterName.startsWith("get") ? getterName.substring(3)
                : getterName.startsWith("is") ? getterName.substring(2) : getterName;
        final String setterName = "set" + base;
        return args -> {
            callAccessor(setterName, args);
            return Unit.INSTANCE;
        };
    }

    private String getterName() {
        int paren = signature.indexOf('(');
        return paren < 0 ? signature : signature.substring(0, paren);
    }

    private Object callAccessor(String methodName, Object[] args) {
        boolean topLevel = (flags & 1) != 0;
        int paramCount = topLevel ? args.length : args.length - 1;
        for (Method method : ownerClass.getDeclaredMethods()) {
            if (!method.getName().equals(methodName) || method.getParameterCount() != paramCount) {
                continue;
            }
            boolean isStatic = Modifier.isStatic(method.getModifiers());
            if (topLevel != isStatic) {
                continue;
            }
            method.setAccessible(true);
            Object receiver = topLevel ? null : args[0];
            Object[] params = new Object[paramCount];
            System.arraycopy(args, topLevel ? 0 : 1, params, 0, paramCount);
            try {
                return method.invoke(receiver, params);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new IllegalStateException(cause);
            }
        }
        throw new UnsupportedOperationException(
                "No accessor " + methodName + " for property " + name + " in " + ownerClass.getName());
    }
}
