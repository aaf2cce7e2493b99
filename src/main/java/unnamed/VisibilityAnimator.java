package unnamed;

import android.view.View;

/**
 * The animation that takes a view to a target visibility; ActionBarDecor hands it out before it
 * runs.
 */
public final class VisibilityAnimator {
    public final View view;
    public final int visibility;

    public VisibilityAnimator(View view, int visibility) {
        this.view = view;
        this.visibility = visibility;
    }
}
