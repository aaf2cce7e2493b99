/*
 * Receives a result value; the error callback does nothing by default.
 */
package unnamed;

public interface Callback<R, E extends Throwable> {
   void onResult(R value);

   default void onError(E throwable) {
   }
}
