/*
 * An action that, when invoked, empties the given holder, so later reads of its value field see
 * null.
 */
package unnamed;

import kotlin.Unit;

public final class ClearTargetAction implements Action {
    public final ClearableHolder target;

    public ClearTargetAction(final ClearableHolder target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Drops the holder's reference and returns Unit.INSTANCE.
        this.target.value = null;
        return Unit.INSTANCE;
    }
}
