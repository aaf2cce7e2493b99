/*
 * Holds a static warmUp method whose body does nothing.
 */
package unnamed;

public final class EmptyHooks {
   public static void warmUp() {
   }
}
