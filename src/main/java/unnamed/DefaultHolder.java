/*
 * Final Base subclass whose only constructor passes 0 to Base.
 */
package unnamed;

public final class DefaultHolder
  extends Base {

  public DefaultHolder() {
    super(0);
  }

}
