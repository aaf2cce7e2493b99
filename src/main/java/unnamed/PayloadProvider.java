/*
 * Provider whose get returns the holder passed to the constructor, the same object on every call.
 */
package unnamed;

public final class PayloadProvider implements Provider {
   public final EventDispatcherHolder value;

   public PayloadProvider(EventDispatcherHolder value) {
      this.value = value;
   }

   @Override
   public final Object get() {
      return this.value;
   }
}
