/*
 * Marker interface with no members, so it declares nothing to implement.
 */
package unnamed;

public interface OpaqueMarker {
}
