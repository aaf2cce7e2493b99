/*
 * A GeckoResult value mapper that discards any incoming value and yields null. The constructor
 * argument is unused.
 */
package unnamed;

import org.mozilla.geckoview.GeckoResult;

public final class VoidValueMapper implements GeckoResult.OnValueMapper {
    public VoidValueMapper() {}

    @Override public final Object onValue(final Object value) {
        return null;
    }

    public VoidValueMapper(int i) {}
}
