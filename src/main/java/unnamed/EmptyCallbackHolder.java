package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Holds a shared empty callback array. */
public final class EmptyCallbackHolder {
    /**
     * Zero-length, so one shared instance is enough, since no element can ever be written.
     */
    public static final Continuation<Unit>[] emptyCallbacks = new Continuation[0];
}
