package unnamed;

import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Marks a function object as a suspending function.
 */
public interface FunctionMarker extends SuspendFunction {
}
