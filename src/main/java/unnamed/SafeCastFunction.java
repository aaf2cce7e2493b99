package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import unnamed.Dispatcher.Key;

/**
 * The cast used by {@link Dispatcher.Key}: an element that is a Dispatcher, or null.
 */
public final class SafeCastFunction implements Function1<CoroutineContext.Element, Dispatcher> {
    public SafeCastFunction(int unused) {
    }

    @Override
    public Dispatcher invoke(CoroutineContext.Element element) {
        return Key.castElement(element);
    }
}
