package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps throwable classes to message resource ids. A throwable takes the id of its own class or,
 * failing that, of its closest mapped superclass; when neither is mapped its causes are tried in
 * turn, at most 20 levels deep.
 */
public class ThrowableResourceMapping {
    public static final int MAX_CAUSE_DEPTH = 20;

    public final Map<Class<? extends Throwable>, Integer> throwableToMessageId = new HashMap<>();

    public ThrowableResourceMapping() {
    }

    /** A later mapping of the same class replaces the earlier one. */
    public ThrowableResourceMapping addMapping(Class<? extends Throwable> throwableClass, int messageId) {
        throwableToMessageId.put(throwableClass, messageId);
        return this;
    }

    /** The message id for throwable or one of its causes, or null when none is mapped. */
    public Integer mapThrowable(Throwable throwable) {
        Throwable current = throwable;
        int depthLeft = MAX_CAUSE_DEPTH;
        while (true) {
            Integer messageId = mapThrowableFlat(current);
            if (messageId != null) {
                return messageId;
            }
            current = current.getCause();
            depthLeft--;
            if (depthLeft <= 0 || current == throwable || current == null) {
                return null;
            }
        }
    }

    /** The id for throwable's own class or its closest mapped superclass, without looking at causes. */
    public Integer mapThrowableFlat(Throwable throwable) {
        Class<? extends Throwable> throwableClass = throwable.getClass();
        Integer messageId = throwableToMessageId.get(throwableClass);
        if (messageId != null) {
            return messageId;
        }
        Class<? extends Throwable> closest = null;
        for (Map.Entry<Class<? extends Throwable>, Integer> mapping : throwableToMessageId.entrySet()) {
            Class<? extends Throwable> candidate = mapping.getKey();
            if (candidate.isAssignableFrom(throwableClass)
                    && (closest == null || closest.isAssignableFrom(candidate))) {
                closest = candidate;
                messageId = mapping.getValue();
            }
        }
        return messageId;
    }
}
