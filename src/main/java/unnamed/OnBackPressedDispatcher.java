package unnamed;

import android.annotation.TargetApi;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Sends back presses to their handler: the fallback given at construction. From API 33 it can also
 * take the system's back-invoked dispatcher, whose back gestures then run the same path.
 */
public final class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;
    private OnBackInvokedDispatcher invokedDispatcher;
    private OnBackInvokedCallback invokedCallback;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    /** Handles one back press by running the fallback, if there is one. */
    public void onBackPressed() {
        if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }

    /**
     * Routes the system back gestures of invoker to onBackPressed, moving the registration off the
     * dispatcher given before.
     */
    @TargetApi(33)
    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher invoker) {
        if (invokedDispatcher != null && invokedCallback != null) {
            invokedDispatcher.unregisterOnBackInvokedCallback(invokedCallback);
        }
        invokedDispatcher = invoker;
        if (invokedCallback == null) {
            invokedCallback = this::onBackPressed;
        }
        invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, invokedCallback);
    }
}
