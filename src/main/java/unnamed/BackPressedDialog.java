/*
 * A Dialog that provides its own Lifecycle and sends back presses through an
 * OnBackPressedDispatcher. Each content-setting method first registers the dialog on the decor
 * view through LifecycleViewTreeSetter and BackPressedViewTreeSetter. onCreate moves the lifecycle
 * to CREATED, onStart moves it to RESUMED, and onStop moves it to DESTROYED and then discards the
 * registry, so a later call gets a new one. On API 33 and above the dispatcher is also connected
 * to the platform back-invoked dispatcher.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public class BackPressedDialog extends Dialog implements LifecycleHolder, DispatcherHolder {

    /**
     * Null until first requested and again after onStop, so read it through
     * getLifecycleRegistry().
     */
    public LifecycleRegistry lifecycleRegistry;
    public final OnBackPressedDispatcher onBackPressedDispatcher;

    private void setViewTreeOwners () {
        LifecycleViewTreeSetter.set(getWindow().getDecorView(), this);

        BackPressedViewTreeSetter.set(getWindow().getDecorView(), this);
    }

    public static void noOp() {}

    @Override
    public final Lifecycle getLifecycle() {
        return getLifecycleRegistry();
    }
    public final LifecycleRegistry getLifecycleRegistry() {
        if (this.lifecycleRegistry != null) {
            return this.lifecycleRegistry;
        }

        // Created lazily, and again after onStop() has dropped the previous one
        LifecycleRegistry registry = new LifecycleRegistry(this, true);
        this.lifecycleRegistry = registry;
        return registry;
    }
    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return this.onBackPressedDispatcher;
    }

    public BackPressedDialog(Context context, int theme) {
        super(context, theme);

        // Falls back to the default dialog behaviour when no callback handles the press
        onBackPressedDispatcher = new OnBackPressedDispatcher(() -> {
            super.onBackPressed();
        });
    }

    @Override
    public void onBackPressed () {
        // Back presses reach Dialog's default handling only through the dispatcher's fallback.
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dialog.getOnBackInvokedDispatcher exists only from API 33 (TIRAMISU), hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackPressedDispatcher.setOnBackInvokedDispatcher(getOnBackInvokedDispatcher());
        }

        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The registry steps through STARTED on the way, so observers receive ON_START before
        // ON_RESUME.
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onStop() {
        // DESTROYED is sent before the field is cleared, so observers of this registry are told
        // before a replacement can be created.
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        lifecycleRegistry = null;

        super.onStop();
    }

    @Override
    public void setContentView(View view) {
        // Runs before super, so the owners are set on the decor view before the content is
        // attached to it.
        setViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(int layoutResID) {
        setViewTreeOwners();
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView (View view, ViewGroup.LayoutParams params) {
        setViewTreeOwners();
        super.setContentView(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        setViewTreeOwners();
        super.addContentView(view, params);
    }

    public BackPressedDialog(Context context) {
        // A theme of 0 makes Dialog use the context's default dialog theme.
        this(context,0);
    }
}
