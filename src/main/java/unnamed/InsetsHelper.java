package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Inset handling shared by the window inset listeners.
 */
public final class InsetsHelper {
    private InsetsHelper() {}

    /**
     * Lets the view apply the insets the way it does without a listener and returns what is left
     * of them for its children.
     */
    public static WindowInsets applyInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
