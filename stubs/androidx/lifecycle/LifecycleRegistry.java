// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime's keeps the constructor the project calls private).
// A Lifecycle whose state its owner moves with handleLifecycleEvent; observers (wrapped by the served
// lifecycle-common Lifecycling) are brought through every event between their state and the new one.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, ObserverState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    private static final class ObserverState {
        State state;
        final LifecycleEventObserver observer;

        ObserverState(LifecycleEventObserver observer, State state) {
            this.observer = observer;
            this.state = state;
        }
    }

    public LifecycleRegistry(LifecycleOwner provider) {
        this(provider, true);
    }

    /** The stand-in does not check threads, so enforceMainThread is not used. */
    public LifecycleRegistry(LifecycleOwner provider, boolean enforceMainThread) {
        this.owner = provider;
    }

    /** Moves to the state that follows event and brings every observer there. */
    public void handleLifecycleEvent(Event event) {
        moveTo(event.getTargetState());
    }

    private void moveTo(State next) {
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("no event down from " + state + " in component " + owner);
        }
        state = next;
        sync();
        if (state == State.DESTROYED) {
            observers.clear();
        }
    }

    private void sync() {
        List<Map.Entry<LifecycleObserver, ObserverState>> entries = new ArrayList<>(observers.entrySet());
        for (Map.Entry<LifecycleObserver, ObserverState> entry : entries) {
            if (observers.get(entry.getKey()) == entry.getValue()) {
                bringTo(entry.getValue(), state);
            }
        }
    }

    private void bringTo(ObserverState os, State target) {
        while (os.state.compareTo(target) < 0) {
            Event up = Event.upFrom(os.state);
            os.state = up.getTargetState();
            os.observer.onStateChanged(owner, up);
        }
        while (os.state.compareTo(target) > 0) {
            Event down = Event.downFrom(os.state);
            os.state = down.getTargetState();
            os.observer.onStateChanged(owner, down);
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        State initial = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverState os = new ObserverState(Lifecycling.lifecycleEventObserver(observer), initial);
        observers.put(observer, os);
        bringTo(os, state);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }
}
