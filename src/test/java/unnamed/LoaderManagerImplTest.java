/*
 * Drives LoaderManagerImpl through a hand-driven lifecycle. It checks that a loader made by
 * initLoader starts only after its owner reaches STARTED, that a repeated initLoader with the same
 * id returns the same loader, and that destroyLoader removes it. When an observer is added,
 * FakeLifecycle replays ON_CREATE to it, and ON_START too if the state is already STARTED or
 * higher. handle then moves the state and notifies every stored observer. Callbacks always hands
 * out one ValueLoader, which counts its starts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LoaderManagerImplTest {

    /** A lifecycle that replays the events up to its state to a new observer. */
    private static final class FakeLifecycle extends Lifecycle {
        final List<LifecycleEventObserver> observers = new ArrayList<>();
        /**
         * Starting at CREATED means a new observer hears only ON_CREATE, so the loader stays
         * unstarted until the test fires ON_START.
         */
        State state = State.CREATED;
        /**
         * The test assigns this after construction because the owner lambda refers to this
         * lifecycle. Events sent before it is set carry null.
         */
        LifecycleOwner owner;

        @Override
        public void addObserver(LifecycleObserver observer) {
            // Only LifecycleEventObserver instances are accepted; any other observer kind fails
            // this cast with ClassCastException.
            LifecycleEventObserver o = (LifecycleEventObserver) observer;
            observers.add(o);
            o.onStateChanged(owner, Event.ON_CREATE);
            if (state.isAtLeast(State.STARTED)) {
                o.onStateChanged(owner, Event.ON_START);
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void handle(Event event) {
            // The state is updated before observers are called, so an observer that reads
            // getCurrentState sees the new state.
            state = event.getTargetState();
            // Iterating over a copy lets an observer remove itself during the callback without a
            // ConcurrentModificationException.
            for (LifecycleEventObserver o : new ArrayList<>(observers)) {
                o.onStateChanged(owner, event);
            }
        }
    }

    private static final class ValueLoader extends Loader<String> {
        /**
         * Number of onStartLoading calls, which the test uses to see when the manager started the
         * loader.
         */
        int starts;

        @Override
        public void onStartLoading() {
            starts++;
        }

        @Override
        public void onStopLoading() {
        }

        @Override
        public void onReset() {
        }
    }

    private static final class Callbacks implements LoaderManager.LoaderCallbacks<String> {
        /**
         * A single instance, so the test can compare the loader returned by the manager by
         * identity.
         */
        final ValueLoader loader = new ValueLoader();
        final List<String> events = new ArrayList<>();

        @Override
        public Loader<String> onCreateLoader(int i, Bundle bundle) {
            return loader;
        }

        @Override
        public void onLoadFinished(Loader<String> l, String data) {
            events.add("finished " + data);
        }

        @Override
        public void onLoaderReset(Loader<String> l) {
            events.add("reset");
        }
    }

    @Test
    public void loaderStartsWithItsOwnerAndDestroyRemovesIt() {
        FakeLifecycle lifecycle = new FakeLifecycle();
        LifecycleOwner owner = () -> lifecycle;
        lifecycle.owner = owner;
        LoaderManagerImpl manager = new LoaderManagerImpl(owner, new ViewModelStoreHolder());
        Callbacks callbacks = new Callbacks();

        Loader<String> loader = manager.initLoader(3, null, callbacks);
        // While the owner is only CREATED, the loader has not started and no callbacks have run,
        // yet hasRunningLoaders already reports true.
        assertEquals(0, callbacks.loader.starts);
        assertTrue(callbacks.events.isEmpty());
        assertTrue(manager.hasRunningLoaders());

        lifecycle.handle(Lifecycle.Event.ON_START);
        // ON_START starts the loader exactly once.
        assertEquals(1, callbacks.loader.starts);
        // The same id returns the existing loader instead of creating a new one.
        assertEquals(loader, manager.initLoader(3, null, callbacks));

        manager.destroyLoader(3);
        // After destroyLoader, getLoader finds nothing for id 3.
        assertEquals(null, manager.getLoader(3));
    }
}
