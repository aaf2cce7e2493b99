/*
 * Block that casts its argument to List and returns ListConversions.convert of it. A non-List
 * argument throws ClassCastException.
 */
package unnamed;

import java.util.List;

public final class ListMapper implements Block {
   public ListMapper() {
   }

   @Override
   public final Object invoke(Object p1) {
      return ListConversions.convert((List)p1);
   }

   public ListMapper(int unused) {
   }
}
