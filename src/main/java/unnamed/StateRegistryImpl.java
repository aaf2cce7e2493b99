package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

/**
 * Keeps the saved state of one owner: what was restored, read back from and written to the
 * owner's bundle under {@link #SAVED_COMPONENTS_KEY}. The owner is attached on the first restore,
 * which runs the onAttach action.
 */
public final class StateRegistryImpl {
    public static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    public final LifecycleOwner owner;
    public final Action<Unit> onAttach;
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;

    public StateRegistryImpl(LifecycleOwner owner, Action<Unit> onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }

    /**
     * Runs onAttach once, before the owner is created.
     */
    public void attach() {
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        onAttach.invoke();
        attached = true;
    }

    /**
     * Takes the state saved in savedState (which may be null); allowed once, before the owner is
     * started.
     */
    public void restoreState(Bundle savedState) {
        if (!attached) {
            attach();
        }
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + owner.getLifecycle().getCurrentState());
        }
        if (restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        restoredState = savedState != null ? savedState.getBundle(SAVED_COMPONENTS_KEY) : null;
        restored = true;
    }

    /**
     * Writes the kept state into outBundle; nothing is written when there is none.
     */
    public void saveState(Bundle outBundle) {
        Bundle components = new Bundle();
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        if (!components.isEmpty()) {
            outBundle.putBundle(SAVED_COMPONENTS_KEY, components);
        }
    }

    /**
     * The owner is gone: the kept state is dropped.
     */
    public void destroy() {
        restoredState = null;
    }
}
