package unnamed;

import android.view.View;

/**
 * View helpers.
 */
public final class ViewCompat {
    /** Sets the listener that the view's window insets are handed to. */
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).insets);
    }
}
