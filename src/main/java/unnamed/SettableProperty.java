/*
 * Accessor whose getSetter returns a Setter member that is invocable with a Unit result.
 */
package unnamed;

import kotlin.Unit;

public interface SettableProperty<V> extends Accessor<V> {
   SettableProperty.Setter<V> getSetter();

   public interface Setter<V> extends Accessor.Member<V>, Invocable<Unit> {
   }
}
