package unnamed;

/**
 * Declares no members. It only ties the type parameters P and Q to Marker.
 */
public interface ResultContract<P, Q> extends Marker {
}
