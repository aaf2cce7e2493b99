package unnamed;

import java.lang.reflect.Constructor;

/**
 * Builds, from a throwable class's public constructors, a function that makes a new throwable of
 * that class carrying the message of a given throwable and the throwable itself as cause.
 */
public final class ThrowableConstructors {
    private ThrowableConstructors() {}

    /**
     * Prefers a (String, Throwable) constructor, then (Throwable), then (String) and then the
     * no-argument one, the last two followed by initCause. The function returns null when the
     * class has none of these or the constructor fails.
     */
    public static Block<Throwable, Throwable> create(Class<?> cls) {
        Constructor<?> messageAndCause = null;
        Constructor<?> causeOnly = null;
        Constructor<?> messageOnly = null;
        Constructor<?> none = null;
        for (Constructor<?> constructor : cls.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length == 2 && types[0] == String.class && types[1] == Throwable.class) {
                messageAndCause = constructor;
            } else if (types.length == 1 && types[0] == Throwable.class) {
                causeOnly = constructor;
            } else if (types.length == 1 && types[0] == String.class) {
                messageOnly = constructor;
            } else if (types.length == 0) {
                none = constructor;
            }
        }
        final Constructor<?> chosen;
        final int kind;
        if (messageAndCause != null) {
            chosen = messageAndCause;
            kind = 0;
        } else if (causeOnly != null) {
            chosen = causeOnly;
            kind = 1;
        } else if (messageOnly != null) {
            chosen = messageOnly;
            kind = 2;
        } else if (none != null) {
            chosen = none;
            kind = 3;
        } else {
            return e -> null;
        }
        return e -> {
            try {
                Throwable copy;
                switch (kind) {
                    case 0:
                        return (Throwable) chosen.newInstance(e.getMessage(), e);
                    case 1:
                        return (Throwable) chosen.newInstance(e);
                    case 2:
                        copy = (Throwable) chosen.newInstance(e.getMessage());
                        break;
                    default:
                        copy = (Throwable) chosen.newInstance();
                        break;
                }
                copy.initCause(e);
                return copy;
            } catch (Throwable failure) {
                return null;
            }
        };
    }
}
