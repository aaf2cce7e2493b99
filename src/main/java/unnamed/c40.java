package unnamed;

import android.view.View;

/**
 * View helpers.
 */
public final class c40 {
    /** Sets the listener that the view's window insets are handed to. */
    public static void oO0OO(View view, OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).insets);
    }
}
