/*
 * Wraps ActionApplier.apply as a BinaryFunction, casting the state and action arguments before
 * applying.
 */
package unnamed;

public final class StateReducer implements BinaryFunction {
   public StateReducer() {
   }

   @Override
   public final Object invoke(Object state, Object action) {
      return ActionApplier.apply((GameState)state, (ActionTypes.Action)action);
   }

   public StateReducer(int ignored) {
   }
}
