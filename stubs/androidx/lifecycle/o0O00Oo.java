// Stand-in for a class of AndroidX Lifecycle under its shrunk name androidx.lifecycle.o0O00Oo (the
// registry of saved state that a screen's owner keeps; served AndroidX lacks the name), with
// SavedStateRegistry's member names. Served savedstate's SavedStateRegistry can't stand in: it
// takes its own provider type and refuses consumeRestoredStateForKey until its owner restores it.
package androidx.lifecycle;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.StateRegistry;

public class o0O00Oo {
    /** The providers of the components' state, by key. */
    public final Map<String, StateRegistry.Provider> providers = new LinkedHashMap<>();
    /** The state restored for the owner, by key; null once every key has been taken. */
    public Bundle restoredState;

    public o0O00Oo() {
    }

    public o0O00Oo(Bundle restoredState) {
        this.restoredState = restoredState;
    }

    /** Registers the provider of the state saved under key. */
    public final void registerSavedStateProvider(String key, StateRegistry.Provider provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    /** Takes the state restored under key: a second call for the same key gets null. */
    public final Bundle consumeRestoredStateForKey(String key) {
        if (restoredState == null) {
            return null;
        }
        Bundle state = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return state;
    }
}
