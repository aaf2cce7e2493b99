/*
 * An ObjectFilter whose test casts each argument to ComponentName and then accepts it.
 */
package unnamed;

import android.content.ComponentName;

/** Accepts every {@link ComponentName}. */
public final class ComponentNamePredicate implements ObjectFilter {

    public ComponentNamePredicate() {
    }

    @Override
    public final boolean test(Object o) {
        // A non-null argument of another type throws ClassCastException here; null passes the cast
        // and is accepted.
        ComponentName componentName = (ComponentName) o;
        return true;
    }

    public ComponentNamePredicate(int i) {
    }
}
