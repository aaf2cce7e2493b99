/*
 * Insets listener that passes each callback to InsetsHelper.applyInsets and returns its result as
 * the insets for the view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsDispatcher implements View.OnApplyWindowInsetsListener {
    public WindowInsetsDispatcher() {}

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return InsetsHelper.applyInsets(view, insets);
    }

    public WindowInsetsDispatcher(int i) {}
}
