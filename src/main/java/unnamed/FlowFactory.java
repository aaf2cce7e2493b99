/*
 * Chooses between two StateFlow and two SharedFlow implementations depending on whether
 * java.lang.ClassValue can be loaded. The check runs once, when the class initializes.
 */
package unnamed;

import java.util.List;

public final class FlowFactory {
   public static final boolean hasClassValue;

   public static final <T> StateFlow<T> createStateFlow(FlowProducer<? super FlowCollector<Object>, ? super List<? extends FlowItem>, ? extends Flow<T>> producer) {
      // getClass throws NullPointerException on a null producer.
      producer.getClass();
      return hasClassValue ? new ClassValueStateFlow<T>(producer) : new FallbackStateFlow<T>(producer);
   }

   public static final <T> SharedFlow<T> createSharedFlow(Block<? super FlowCollector<?>, ? extends Flow<T>> block) {
      block.getClass();
      return hasClassValue ? new ClassValueSharedFlow<T>(block) : new FallbackSharedFlow<T>(block);
   }

   static {
      boolean available;
      try {
         Class.forName("java.lang.ClassValue");
         available = true;
      } catch (Throwable e) {
         available = false;
      }

      hasClassValue = available;
   }
}
