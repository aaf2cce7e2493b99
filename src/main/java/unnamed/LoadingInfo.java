package unnamed;

/**
 * What the player knows when it asks a period to continue loading.
 */
public final class LoadingInfo {
}
