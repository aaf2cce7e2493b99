/*
 * Subclass of Base whose constructor always passes zero to Base.
 */
package unnamed;

public final class EmptyBase extends Base {
    public EmptyBase() {
        super(0);
    }
}
