/*
 * A Provider whose get always returns SingletonHolder.getInstance(); neither constructor does
 * anything.
 */
package unnamed;

public final class SingletonProvider implements Provider {
   public SingletonProvider() {
   }

   @Override
   public final Object get() {
      return SingletonHolder.getInstance();
   }

   public SingletonProvider(int i) {
   }
}
