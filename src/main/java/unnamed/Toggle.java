/*
 * Immutable holder of one boolean flag, set at construction.
 */
package unnamed;

public final class Toggle {
   public final boolean flag;

   public Toggle(boolean flag) {
      this.flag = flag;
   }
}
