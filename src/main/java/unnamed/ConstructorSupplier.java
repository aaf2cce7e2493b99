/*
 * Supplies a Constructor by calling ReflectiveFactory.findConstructor on every getConstructor
 * call; neither constructor stores anything.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorSupplier implements ReflectiveFactory.Suppliers.ConstructorSource {
   public ConstructorSupplier() {
   }

   @Override
   public final Constructor getConstructor() {
      return ReflectiveFactory.findConstructor();
   }

   public ConstructorSupplier(int i) {
   }
}
