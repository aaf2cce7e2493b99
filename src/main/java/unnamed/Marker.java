/*
 * Extends MarkerBase, adding only an empty static mark method.
 */
package unnamed;

public interface Marker extends MarkerBase {

    public static void mark() {}
}
