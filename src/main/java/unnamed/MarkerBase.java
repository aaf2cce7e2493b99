package unnamed;

/**
 * Empty supertype that marker interfaces extend; it declares no members.
 */
public interface MarkerBase {
}
