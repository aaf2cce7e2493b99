// Stand-in for androidx.lifecycle.LiveData (lifecycle-livedata-core, served only as an AAR):
// holds the observers registered with observe(); an observer bound to an owner is dropped when
// that owner's lifecycle is destroyed. Lifecycle and LifecycleOwner come from the served
// lifecycle-common jar.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    public final Map<Observer<? super T>, LifecycleOwner> observers = new LinkedHashMap<>();

    public LiveData() {
    }

    /**
     * Adds observer for the lifetime of owner: nothing is added when owner is already destroyed,
     * and the observer is removed once it is. The same observer may not be bound to two owners.
     */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleOwner existing = observers.get(observer);
        if (existing != null && existing != owner) {
            throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
        }
        if (existing != null) {
            return;
        }
        observers.put(observer, owner);
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    observers.remove(observer);
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }
}
