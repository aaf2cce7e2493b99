/*
 * Defines a FloatList subclass created with a starting capacity of zero.
 */
package unnamed;

public final class ZeroCapacityFloatList extends FloatList {
   public ZeroCapacityFloatList() {
      super(0);
   }
}
