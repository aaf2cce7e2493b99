/*
 * Holds one Left and one Callback2 together in two final fields.
 */
package unnamed;

public final class Pair2 {
  public final Left left;
  public final Callback2 right;

  public Pair2(final Left left, final Callback2 right) {
    this.left = left;
    this.right = right;
  }
}
