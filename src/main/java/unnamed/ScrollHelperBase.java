package unnamed;

import android.view.View;

/**
 * Base of the helpers that scroll a target view by themselves; a subclass says how its target
 * scrolls.
 */
public abstract class ScrollHelperBase {

    public ScrollHelperBase(View target) {
    }

    public abstract void scrollBy(int deltaX, int deltaY);

    public abstract boolean canScrollHorizontally(int direction);

    /**
     * Whether the target can scroll vertically: down for a positive direction, up for a negative
     * one.
     */
    public abstract boolean canScrollDown(int direction);
}
